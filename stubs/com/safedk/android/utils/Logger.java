package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for the SafeDK logger (the SafeDK SDK is not served here): plain debug logging. */
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
