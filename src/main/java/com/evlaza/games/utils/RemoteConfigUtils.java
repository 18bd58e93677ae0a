/*
 * Reads feature values from Firebase Remote Config and starts the fetch that refreshes them. In
 * debug builds, every key read here switches to a "_debug" variant, which keeps test values apart
 * from release ones. The read methods catch errors and return a fallback value. fetchRemoteConfig
 * installs local defaults from remote_config_defaults before fetching.
 */
package com.evlaza.games.utils;

import com.bubble.shooter.mania2021.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.AppConfig;

import h.a.a;

import org.greenrobot.eventbus.EventBus;

public final class RemoteConfigUtils {

    public static int getNewcomerMjd() {
        long result = 0;
        // The country match is exact and case-sensitive, unlike the check in AppUrl; any other
        // value uses the US key. On error the result is 0. The long is cast to int, which keeps
        // only its low 32 bits.
        if ("IN".equals(App.getInstance().getCountry())) {
            try {
                result = FirebaseRemoteConfig.getInstance().getLong(AppConfig.DEBUG ? "remote_newcomer_in_mjd_debug" : "remote_newcomer_in_mjd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                result = FirebaseRemoteConfig.getInstance().getLong(AppConfig.DEBUG ? "remote_newcomer_us_mjd_debug" : "remote_newcomer_us_mjd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (int) result;
    }

    public static boolean isOfflineRewardEnabled() {
        // Starts at 1, so a read error leaves the reward enabled; only a value of exactly 1
        // enables it.
        long result = 1;
        try {
            result = FirebaseRemoteConfig.getInstance().getLong(AppConfig.DEBUG ? "remote_obtain_offline_reward_debug" : "remote_obtain_offline_reward");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == 1;
    }

    public static String getRemoteString(String key) {
        String result = "";
        try {
            result = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void fetchRemoteConfig() {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(AppConfig.DEBUG ? 0 : 3600)
                    .build();
            remoteConfig.setConfigSettings(configSettings);
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            remoteConfig.fetchAndActivate()
                    .c(task -> {
                        if (task.q()) {
                            Boolean updated = task.m();
                            a.a("Remote Config params updated: %s", updated);
                            // The event is sticky, so subscribers that register after the fetch
                            // still receive it.
                            EventBus.getDefault().postSticky(new RemoteConfigActiveEvent());
                        } else {
                            a.c("Remote Config Fetch Failed");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
