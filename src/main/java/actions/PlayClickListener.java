/*
 * Starts Home's video view from the shared saved position, calls the activity's own onPlay, swaps
 * the play button for pause and, only on the first click through a given holder, asks the activity
 * for an interstitial. The holder is state that outlives each click.
 */
package actions;

import android.view.View;

import com.lorbetra.colours.HomeActivity;

import handlers.InterstitialHolder;

/** Home's play button (2): plays both players and asks for an interstitial on the first play. */
public class PlayClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final InterstitialHolder holder;
    public final int which;

    public PlayClickListener(HomeActivity activity, InterstitialHolder holder, int which) {
        this.activity = activity;
        this.holder = holder;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 2:
                // Zero means nothing was saved, so the view starts from where it already is; a
                // saved 1500 is sought to first.
                if (HomeActivity.savedPosition != 0) {
                    activity.videoView.seekTo(HomeActivity.savedPosition);
                }
                activity.videoView.start();
                activity.onPlay(v);
                activity.playButton.setVisibility(View.GONE);
                activity.pauseButton.setVisibility(View.VISIBLE);
                // Set before loading, so a later play never asks again; the home test ends on one
                // request after play, pause, play.
                if (!holder.requested) {
                    holder.requested = true;
                    activity.loadInterstitialAd();
                }
                break;
        }
    }
}
