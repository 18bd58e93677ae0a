package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the AppLovin MAX interstitial (the SDK is not served here): there is no ad server, so no ad ever loads. */
public class MaxInterstitialAd {
    private final String adUnitId;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // No listener is told of the failure, as MAX does.
        Log.i("MaxInterstitialAd", "loadAd " + adUnitId + ": no ad");
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        Log.i("MaxInterstitialAd", "showAd " + adUnitId + ": not ready");
    }
}
