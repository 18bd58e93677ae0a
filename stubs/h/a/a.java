package h.a;

import android.util.Log;

/** Stand-in for Timber under its obfuscated name h.a.a (the shrunk library is not served here): formats and logs under the tag "Timber". */
public class a {
    public static void a(String message, Object... args) {
        // Formats even with no args, unlike Timber.
        Log.d("Timber", String.format(message, args));
    }

    public static void c(String message, Object... args) {
        Log.e("Timber", String.format(message, args));
    }
}
