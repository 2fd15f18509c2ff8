/*
 * Routes Home's clicks by which: pause stops the video view and calls the activity's pause, share
 * opens a chooser with the app's store address, and the banner opens the full screen.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.lorbetra.colours.FullScreenActivity;
import com.lorbetra.colours.HomeActivity;
import com.lorbetra.colours.R;

/** Home's clicks: 0 = pause button, 1 = share button, 2 = banner layout. */
public class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int which;

    public HomeClickListener(HomeActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                activity.videoView.pause();
                // The activity's own one-argument onPause, not the lifecycle call; the home test
                // shows it stops the separate player too.
                activity.onPause(v);
                activity.playButton.setVisibility(View.VISIBLE);
                activity.pauseButton.setVisibility(View.GONE);
                break;
            case 1:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The address ends in the package name, so it always follows the installed app's
                // id.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                        + activity.getPackageName());
                // A chooser makes the user pick the target app each time, titled with the app
                // name.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
                break;
            case 2:
                activity.startActivity(new Intent(activity, FullScreenActivity.class));
                break;
        }
    }
}
