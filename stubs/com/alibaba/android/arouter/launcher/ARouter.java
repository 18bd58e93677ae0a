package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter (the served arouter-api cannot run here: it scans dex files and takes
 * android.support.v4 types). The real @Route annotation has CLASS retention, so reflection cannot
 * see it: each routed activity instead declares its path as manifest meta-data named "route".
 */
public final class ARouter {
    private static final ARouter sInstance = new ARouter();
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        ActivityInfo[] activities;
        try {
            activities = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).activities;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ARouter", "no package info", e);
            return;
        }
        if (activities == null) {
            return;
        }
        for (ActivityInfo info : activities) {
            try {
                String path = info.metaData == null ? null : info.metaData.getString("route");
                if (path != null) {
                    sRoutes.put(path, Class.forName(info.name));
                }
            } catch (Exception e) {
                Log.e("ARouter", "skipping " + info.name, e);
            }
        }
    }

    /**
     * Returns the instance even before init, while ARouter throws InitException if init was not
     * called.
     */
    public static ARouter getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Class<?> findRoute(String path) {
        return sRoutes.get(path);
    }

    /**
     * Takes any path, even null or empty, which ARouter rejects with a HandlerException.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }
}
