/*
 * Keeps the application context from init and reads the device's ANDROID_ID secure setting through
 * it; init must run before getDeviceId.
 */
package com.evlaza.common.util.device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {

    private static Context context;

    public static void init(Context context) {
        DeviceInfo.context = context.getApplicationContext();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
