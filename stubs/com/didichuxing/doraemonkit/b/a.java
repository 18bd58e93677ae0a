package com.didichuxing.doraemonkit.b;

import android.content.Context;

/** Stand-in for DoKit's abstract kit under its obfuscated name (the DoKit SDK is not served here): one entry of the debug panel. */
public abstract class a {
    public abstract void onClick(Context context);
}
