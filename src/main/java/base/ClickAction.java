/*
 * Maps a click on the games screen to a reload of its web view when built with which 2; any other
 * value leaves the click doing nothing.
 */
package base;

import android.view.View;

import com.lorbetra.colours.PlayGamesActivity;

/** The games screen's clicks: 2 = restart button. */
public class ClickAction implements View.OnClickListener {
    public final int which;
    public final PlayGamesActivity activity;

    public ClickAction(int which, PlayGamesActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 2:
                activity.webView.reload();
                break;
        }
    }
}
