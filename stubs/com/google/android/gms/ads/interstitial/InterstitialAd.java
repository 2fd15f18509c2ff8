package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's interstitial ad: no network, a load hands the callback a new ad at
 * once, and showing one only notes where it was shown.
 */
public class InterstitialAd {
    public Activity shownOn;

    /**
     * Ignores adUnitId and request, which the SDK uses to pick and fetch the ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
