/*
 * Handles a video view ending by resetting the buttons of the activity it was built for; which
 * must match that activity's class, since each case casts to it.
 */
package handlers;

import android.media.MediaPlayer;
import android.view.View;

import base.BaseActivity;

import com.lorbetra.colours.FullScreenActivity;
import com.lorbetra.colours.HomeActivity;

/** A video view's end: 0 = full screen, 1 = home. */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseActivity activity;
    public final int which;

    public VideoCompletionListener(BaseActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (which) {
            case 0:
                ((FullScreenActivity) activity).playButton.setVisibility(View.VISIBLE);
                // Read by HomeActivity.onResume, which then loads one interstitial.
                HomeActivity.pendingAd = true;
                break;
            case 1:
                // Needs a HomeActivity when built with which 1; any other activity throws
                // ClassCastException here.
                HomeActivity home = (HomeActivity) activity;
                home.playButton.setVisibility(View.VISIBLE);
                // Play shown and pause hidden, the same state a pause click leaves.
                home.pauseButton.setVisibility(View.GONE);
                break;
        }
    }
}
