/*
 * Connects the full screen seek bar to the activity's media player; the touch start and stop
 * callbacks do nothing.
 */
package handlers;

import android.widget.SeekBar;

import com.lorbetra.colours.FullScreenActivity;

/** Full screen's seek bar: a move by the user seeks the separate player, in milliseconds. */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenActivity activity;

    public SeekBarChangeListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code, as by ActivityTask, passes false and so never seeks the player.
        if (fromUser) {
            activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
