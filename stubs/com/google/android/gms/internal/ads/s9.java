package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.c.c_2;

/**
 * Stand-in for the ads SDK's interstitial ad: no network, a load hands the callback a new ad at
 * once, and showing one only notes where it was shown.
 */
public class s9 {
    public Activity shownOn;

    public static void c(Context context, String adUnitId, c_2 request, LoadCallback callback) {
        callback.onAdLoaded(new s9());
    }

    public void b(Activity activity) {
        shownOn = activity;
    }

    /** What a load reports back: the loaded ad, or a failure. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(s9 ad);

        public abstract void onAdFailedToLoad();
    }
}
