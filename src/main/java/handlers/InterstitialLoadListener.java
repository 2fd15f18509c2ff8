/*
 * Receives the ads SDK's load result and stores it on the home activity's interstitialAd field;
 * any which other than 1 does nothing on either result.
 */
package handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorbetra.colours.HomeActivity;

/** Home's interstitial load (1): keeps the loaded ad on the activity, clears it on failure. */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final int which;

    public InterstitialLoadListener(HomeActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (which) {
            case 1:
                // A newly loaded ad replaces any earlier one held.
                activity.interstitialAd = ad;
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (which) {
            case 1:
                // Null leaves the activity holding no ad after a failed load, even if an earlier
                // one had loaded.
                activity.interstitialAd = null;
                break;
        }
    }
}
