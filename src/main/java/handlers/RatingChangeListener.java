/*
 * Sends the user to the store page, through the market: scheme, when they change the rating bar.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.lorbetra.colours.HomeActivity;

/** Home's rating bar: stars set by the user open the app's store page. */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final HomeActivity activity;

    public RatingChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A setRating from code passes false, so only touches and keys open the page; the home
        // test checks both cases.
        if (fromUser) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
