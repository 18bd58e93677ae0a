package com.safedk.android.internal;

import android.app.Application;

/** Stand-in for the SafeDK bridge (the SafeDK SDK is not served here): there are no SDK hooks, so it does nothing. */
public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
