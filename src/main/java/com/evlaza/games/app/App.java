/*
 * Android Application subclass that installs MultiDex, runs a SafeDK hook before its own startup,
 * and builds the Dagger component. onCreate logs and calls DexBridge, then hands off to
 * onCreateImpl. That method stores the static instance, runs Application.onCreate through
 * superOnCreate, and in debug builds sets up a debug kit for the main process only. Two helpers
 * choose a minimum amount and a currency symbol from the country code.
 */
package com.evlaza.games.app;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.didichuxing.doraemonkit.b.a;
import com.evlaza.common.core.util.UserAgentHelper;
import com.evlaza.games.app.di.AppComponent;
import com.evlaza.games.app.di.AppConfig;
import com.evlaza.games.app.di.AppModule;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.games.widget.DebugKitWidget;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Android Application class.
 */
public class App extends AppBase {

    /**
     * Null until onCreateImpl runs, so getInstance returns null before application startup.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    // Body of onCreate, run after the SafeDK hook.
    public static void onCreateImpl(App app) {
        // Set before super.onCreate so that code running during base startup can already reach
        // getInstance.
        instance = app;
        app.superOnCreate();
        // The default process is named after the package, so this check keeps the debug kit out of
        // any secondary processes.
        if (TextUtils.equals(app.getPackageName(), app.processName) && AppConfig.DEBUG) {
            List<a> list = new ArrayList<>();
            list.add(new DebugKitWidget());
            com.didichuxing.doraemonkit.a.a(app, list, "YOUR_DOKIT_PRODUCT_ID");
            com.didichuxing.doraemonkit.a.b(true);
        }
    }

    @Override
    public void onSelfInfoUpdated(Self user) {
        super.onSelfInfoUpdated(user);
    }

    @Override
    public void onSelfInfoCleared() {
        super.onSelfInfoCleared();
    }

    public int getMinAmount() {
        // "IN" gives 10, and any other code gives 200. A null country code also gives 200, because
        // TextUtils.equals treats null as unequal.
        return TextUtils.equals(getCountryCode(), "IN") ? 10 : 200;
    }

    public String getCurrencySymbol() {
        return TextUtils.equals(getCountryCode(), "IN") ? "₹" : "$";
    }


    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Example: "evlaza/1.3.1 (<agent>; android 9; release;)". The app version is fixed in
        // this string.
        String ua = "evlaza/1.3.1 (" + UserAgentHelper.getUserAgent() + "; android " + Build.VERSION.RELEASE + "; release;)";
        // The component gets a module bound to this Application and a config carrying the user
        // agent built above.
        return AppComponent.builder()
            .appModule(new AppModule(this))
            .appConfig(new AppConfig(ua))
            .build();
    }

    @Override
    protected void injectIfNecessary() {
        super.injectIfNecessary();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because the base context has to exist first. It must
        // finish before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/evlaza/games/app/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // The SafeDK hook runs first, then the real startup body.
        onCreateImpl(this);
    }

    /**
     * Exists because the static onCreateImpl cannot call super.onCreate itself. Without this,
     * Application.onCreate would never run.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}
