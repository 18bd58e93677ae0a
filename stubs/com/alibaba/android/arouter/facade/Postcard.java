package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

/** Stand-in for ARouter's Postcard (the served arouter-api cannot run here): gathers extras and flags and starts the activity routed to the path. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private Bundle options;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /**
     * Returns this unchanged; in ARouter it skips the interceptors, and none run here anyway.
     */
    public Postcard greenChannel() {
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        options = compat == null ? null : compat.toBundle();
        return this;
    }

    public Object navigation() {
        Class<?> target = ARouter.findRoute(path);
        if (target == null) {
            // ARouter instead reports a lost route to a NavigationCallback or a DegradeService.
            Log.w("ARouter", "no route for " + path);
            return null;
        }
        Context context = ARouter.getContext();
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ContextCompat.startActivity(context, intent, options);
        return null;
    }
}
