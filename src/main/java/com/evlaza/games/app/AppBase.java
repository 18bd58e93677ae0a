/*
 * Application base that starts the libraries once per process, keeps the signed-in user and
 * answers share requests from the event bus. onCreate installs the indexed default EventBus before
 * anything calls EventBus.getDefault. It then starts the toast and device helpers, routing,
 * Firebase, the notification channel and remote config, and registers itself last. The user held
 * here is replaced by onSelfInfoUpdated and reset by onSelfInfoCleared, and each posts an event
 * that activities, fragments and the game viewmodel react to. The country and channel getters read
 * preferences, locale, SIM and manifest meta-data on each call.
 */
package com.evlaza.games.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.util.device.DeviceInfo;
import com.evlaza.common.util.toast.ToastUtils;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SystemShareEvent;
import com.evlaza.common.widget.event.UpdateSelfInfoEvent;
import com.evlaza.games.GamesSubscriberIndex;
import com.evlaza.games.utils.RemoteConfigUtils;
import com.evlaza.model.user_info.types.Self;
import com.google.firebase.FirebaseApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

import dagger.android.support.DaggerApplication;

/**
 * Application state shared by the app: the signed-in user, the country and the start-up of the
 * libraries.
 */
public abstract class AppBase extends DaggerApplication {

    /**
     * Static, so it spans all instances in the process: the default bus can be installed only
     * once, and a second install would throw.
     */
    private static boolean eventBusInstalled;

    protected String processName;

    /**
     * Never null: it starts as an empty Self and is reset to a fresh one on logout.
     */
    private Self user = new Self();

    @Override
    public void onCreate() {
        super.onCreate();
        processName = currentProcessName();
        if (!eventBusInstalled) {
            EventBus.builder().addIndex(new GamesSubscriberIndex()).installDefaultEventBus();
            eventBusInstalled = true;
        }
        ToastUtils.init(this);
        DeviceInfo.init(this);
        ARouter.init(this);
        FirebaseApp.initializeApp(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("system", "System", NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteConfigUtils.fetchRemoteConfig();
        // Registered last, after the default bus was installed with its index, so this getDefault
        // call returns that bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * Matches this process's pid against the running processes and returns that process's name, or
     * null when none matches.
     */
    private String currentProcessName() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * DaggerApplication keeps its own injectIfNecessary private; androidInjector() runs it.
     */
    protected void injectIfNecessary() {
        androidInjector();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemShareEvent(SystemShareEvent event) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, event.getContent());
        Intent chooser = Intent.createChooser(intent, null);
        // Needed because the chooser is started from the application context rather than from an
        // activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooser);
    }

    public void onSelfInfoUpdated(Self user) {
        this.user = user;
        EventBus.getDefault().post(new UpdateSelfInfoEvent());
    }

    /**
     * The user is replaced before LogoutEvent is posted, so subscribers that read the uid see the
     * fresh Self's id.
     */
    public void onSelfInfoCleared() {
        user = new Self();
        EventBus.getDefault().post(new LogoutEvent());
    }

    public Self getUserInfo() {
        return user;
    }

    public long getUid() {
        return user.getId();
    }

    public String getTestDeviceCountry() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("test_device_country", null);
    }

    /**
     * A non-empty test preference wins and is returned as stored. Otherwise the locale's country
     * is upper-cased, e.g. a locale of en_US gives US.
     */
    public String getCountry() {
        String country = getTestDeviceCountry();
        return TextUtils.isEmpty(country) ? getLocale().getCountry().toUpperCase(Locale.US) : country;
    }

    public String getCountryCode() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        // Null when there is no telephony service or the SIM country is empty; otherwise the value
        // is upper-cased, e.g. us becomes US.
        return TextUtils.isEmpty(iso) ? null : iso.toUpperCase(Locale.US);
    }

    public Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    public String getChannel() {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("channel");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
