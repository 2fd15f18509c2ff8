/*
 * A runnable for the full screen's delayed work; only which 20 does anything.
 */
package tasks;

import com.lorbetra.colours.FullScreenActivity;

/** Full screen's delayed work: 20 = set the seek bar to where the video view is. */
public class ActivityTask implements Runnable {
    public final int which;
    public final FullScreenActivity activity;

    public ActivityTask(int which, FullScreenActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (which) {
            case 20:
                // Positions are milliseconds, matching a bar whose maximum is the video length,
                // 4000 in the tests.
                activity.seekBar.setProgress(activity.videoView.getCurrentPosition());
                break;
        }
    }
}
