package com.google.firebase;

import android.content.Context;

/** Stand-in for FirebaseApp (Firebase is not served here): only keeps the application context for the remote config stand-in. */
public class FirebaseApp {
    private static FirebaseApp sInstance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase returns null when no default options are found.
        if (sInstance == null) {
            sInstance = new FirebaseApp(context.getApplicationContext());
        }
        return sInstance;
    }

    public static FirebaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
