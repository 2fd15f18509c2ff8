/*
 * Routes full screen clicks by which: 0 toggles the video view between playing and paused, 1 hands
 * the click to the activity's restart.
 */
package handlers;

import android.view.View;

import com.lorbetra.colours.FullScreenActivity;

/** Full screen's clicks: 0 = controls layout, 1 = restart button. */
public class FullScreenClickListener implements View.OnClickListener {
    public final FullScreenActivity activity;
    public final int which;

    public FullScreenClickListener(FullScreenActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                // Only the play button changes here; the pause button keeps its state.
                if (activity.videoView.isPlaying()) {
                    activity.videoView.pause();
                    activity.playButton.setVisibility(View.VISIBLE);
                } else {
                    activity.videoView.start();
                    activity.playButton.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The activity's own one-argument method, not the lifecycle onRestart; the full
                // screen test shows it pauses and rewinds the separate player.
                activity.onRestart(v);
                break;
        }
    }
}
