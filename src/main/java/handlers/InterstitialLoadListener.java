package handlers;

import com.google.android.gms.internal.ads.s9;
import com.lorbetra.colours.HomeActivity;

/** Home's interstitial load (1): keeps the loaded ad on the activity, clears it on failure. */
public class InterstitialLoadListener extends s9.LoadCallback {
    public final HomeActivity activity;
    public final int which;

    public InterstitialLoadListener(HomeActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onAdLoaded(s9 ad) {
        switch (which) {
            case 1:
                activity.interstitialAd = ad;
                break;
        }
    }

    @Override
    public void onAdFailedToLoad() {
        switch (which) {
            case 1:
                activity.interstitialAd = null;
                break;
        }
    }
}
