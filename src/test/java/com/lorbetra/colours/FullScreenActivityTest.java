/*
 * Drives the full screen under Robolectric: each test opens it against the known 4000 ms video,
 * acts through its views or listeners and runs the main looper by hand, then checks the video
 * view, the separate player, the seek bar or Home's static fields. The last test goes from Home to
 * full screen and back to show a position carried between them.
 */
package com.lorbetra.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    @Before
    public void setUp() {
        // Statics persist across tests, so each test starts from a known video length and cleared
        // Home state.
        HomeActivityTest.knowVideo();
    }

    static FullScreenActivity open() {
        // setup runs create, start and resume.
        return Robolectric.buildActivity(FullScreenActivity.class).setup().get();
    }

    @Test
    public void opensAtTheSavedPositionAndMovesTheSeekBarASecondLater() {
        // Set before opening, so the screen reads it while starting.
        HomeActivity.savedPosition = 1200;
        FullScreenActivity screen = open();
        assertEquals(HomeActivityTest.VIDEO, shadowOf(screen.videoView).getVideoURIString());
        // Matches the 4000 ms length given in knowVideo.
        assertEquals(4000, screen.seekBar.getMax());
        assertTrue(screen.videoView.isPlaying());
        assertEquals(View.GONE, screen.playButton.getVisibility());
        assertEquals(R.drawable.ic_pause_circle_filled_while_36dp,
                shadowOf(screen.pauseButton.getDrawable()).getCreatedFromResId());
        // Still 0: the seek bar is only updated by work that runs later on the main looper.
        assertEquals(0, screen.seekBar.getProgress());

        // Advances the looper's clock one second so that delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1200, screen.seekBar.getProgress());
    }

    @Test
    public void controlsTapTogglesTheVideo() {
        FullScreenActivity screen = open();
        // Ends with the video playing, so this first tap took the start branch of the toggle.
        screen.controlsLayout.performClick();
        assertTrue(screen.videoView.isPlaying());
        assertEquals(View.GONE, screen.playButton.getVisibility());
        screen.controlsLayout.performClick();
        assertFalse(screen.videoView.isPlaying());
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
    }

    @Test
    public void playAndPauseButtonsDriveThePlayer() {
        FullScreenActivity screen = open();
        // These buttons act on mediaPlayer, not on the video view.
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        screen.pauseButton.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
    }

    @Test
    public void restartPausesAndRewindsThePlayer() {
        FullScreenActivity screen = open();
        screen.playButton.performClick();
        // Lets the player run a second so that a rewind to 0 can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(0, screen.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void onlyUserMovesOfTheSeekBarSeekThePlayer() {
        FullScreenActivity screen = open();
        // A setProgress from code is not from the user, so the player stays at 0.
        screen.seekBar.setProgress(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.mediaPlayer.getCurrentPosition());

        // A key press counts as the user's move; wherever the bar lands, the player must land
        // there too.
        screen.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.seekBar.getProgress(), screen.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void videoEndShowsPlayAndLeavesAnAdForHome() {
        FullScreenActivity screen = open();
        // Calls the listener directly; it ignores its player argument, so null is enough.
        shadowOf(screen.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
        assertTrue(HomeActivity.pendingAd);
    }

    @Test
    public void homeBannerToFullScreenAndBackPlaysOnFromTheStoredPosition() throws Exception {
        ActivityController<?> homeController = HomeActivityTest.launch();
        HomeActivity home = (HomeActivity) homeController.get();
        home.bannerLayout.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Pauses and stops Home as leaving it would, so that its resume runs again later.
        homeController.pause().stop();

        FullScreenActivity screen = Robolectric.buildActivity(FullScreenActivity.class, opened).setup().get();
        screen.videoView.start();
        screen.videoView.seekTo(2500);
        // Back stores the full screen's position in Home's static field and finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(2500, HomeActivity.savedPosition);

        // Bringing Home back must play on from the stored 2500.
        homeController.restart().start().resume();
        assertTrue(home.videoView.isPlaying());
        assertEquals(2500, home.videoView.getCurrentPosition());
        assertEquals(View.VISIBLE, home.pauseButton.getVisibility());
    }
}
