/*
 * Checks Home as the launcher opens it: setUp registers the video and resets Home's statics
 * through knowVideo, then launch resolves and starts the launcher activity, which
 * FullScreenActivityTest reuses as well. The tests click Home's controls and check the two
 * players, the buttons, the started intents and the interstitial count, running the main looper by
 * hand where playback must advance.
 */
package com.lorbetra.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;

import handlers.InterstitialLoadListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Home as the launcher starts it; also the README's command to start the app in Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The video address that both the home and the full screen video views are expected to load.
     */
    static final String VIDEO = "android.resource://com.lorbetra.colours/" + R.raw.video;

    /** Tells the host the raw video's length, as a device would know it, and clears Home's statics. */
    static void knowVideo() {
        // MediaInfo takes the length, 4000 ms, and the preparation delay, 0, so preparing finishes
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Static fields keep their values between tests, so each test resets them here.
        HomeActivity.savedPosition = 0;
        HomeActivity.pendingAd = false;
        HomeActivity.adRequestCount = 0;
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the package keeps the resolution to this app's own manifest.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Throws NullPointerException if nothing in the manifest answers the launcher intent,
        // since resolveActivity then gives null.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(context, name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup
        // runs create, start and resume.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    /**
     * Replaced in the resume test, which launches a second Home.
     */
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        knowVideo();
        home = (HomeActivity) launch().get();
    }

    @Test
    public void launcherOpensHomeWithItsViews() {
        assertSame(home.playButton, home.findViewById(R.id.playButton));
        assertSame(home.pauseButton, home.findViewById(R.id.pauseButton));
        assertSame(home.restartButton, home.findViewById(R.id.restartButton));
        assertEquals(VIDEO, shadowOf(home.videoView).getVideoURIString());
        // The banner stub keeps the request it was given, so non-null means loadAd ran.
        assertNotNull(home.adView.request);
        // A non-zero repeat count means the banner's animation repeats.
        assertTrue(home.bannerLayout.getAnimation().getRepeatCount() != 0);
        assertEquals(4000, home.seekBar.getMax());
    }

    @Test
    public void playStartsBothPlayersAndAsksForOneInterstitial() {
        home.playButton.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(home.videoView).getCurrentVideoState());
        assertTrue(home.mediaPlayer.isPlaying());
        assertEquals(View.GONE, home.playButton.getVisibility());
        assertEquals(View.VISIBLE, home.pauseButton.getVisibility());
        // The stub loads at once, so this checks that Home showed the ad right after it loaded.
        assertSame(home, home.interstitialAd.shownOn);

        home.pauseButton.performClick();
        home.playButton.performClick();
        // Still 1: the second play finds the holder's flag already set.
        assertEquals(1, HomeActivity.adRequestCount);
    }

    @Test
    public void pauseStopsBothPlayers() {
        home.playButton.performClick();
        home.pauseButton.performClick();
        assertFalse(home.videoView.isPlaying());
        assertFalse(home.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, home.playButton.getVisibility());
        assertEquals(View.GONE, home.pauseButton.getVisibility());
    }

    @Test
    public void restartPausesAndRewindsThePlayer() {
        home.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One simulated second moves the player to 1000 ms or more, so the rewind to 0 can be
        // seen.
        assertTrue(home.mediaPlayer.getCurrentPosition() >= 1000);
        home.restartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.mediaPlayer.isPlaying());
        assertEquals(0, home.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void shareOpensAChooserWithTheStoreAddress() {
        home.shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The app name string resource.
        assertEquals("Colours", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.lorbetra.colours",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starsSetByTheUserOpenTheStorePage() {
        // Changed from code, so the listener gets fromUser false and starts nothing.
        home.ratingBar.setRating(2);
        assertNull(shadowOf(home).getNextStartedActivity());

        // A key press on the bar counts as the user's change.
        home.ratingBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lorbetra.colours", store.getDataString());
    }

    @Test
    public void bannerOpensFullScreen() {
        home.bannerLayout.performClick();
        assertEquals(FullScreenActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialIsCountedShownAndClearedOnFailure() {
        // Each call counts, with no first-play check like the play button's.
        home.loadInterstitialAd();
        home.loadInterstitialAd();
        assertEquals(2, HomeActivity.adRequestCount);
        assertSame(home, home.interstitialAd.shownOn);

        // Built directly with which 1 to feed a failure that the stub never sends.
        new InterstitialLoadListener(home, 1).onAdFailedToLoad(new LoadAdError());
        assertNull(home.interstitialAd);
    }

    @Test
    public void resumePlaysFromTheSavedPositionAndLoadsAPendingAd() throws Exception {
        HomeActivity.savedPosition = 1500;
        HomeActivity.pendingAd = true;
        // A fresh launch after setting the statics, so this Home reads them while starting.
        home = (HomeActivity) launch().get();
        assertTrue(home.videoView.isPlaying());
        assertEquals(1500, home.videoView.getCurrentPosition());
        assertFalse(HomeActivity.pendingAd);
        // setUp's launch adds no request (the interstitial test ends on 2 after two calls), so
        // both requests come from this launch.
        assertEquals(2, HomeActivity.adRequestCount);
    }

    @Test
    public void videoEndShowsThePlayButton() {
        home.playButton.performClick();
        shadowOf(home.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, home.playButton.getVisibility());
        assertEquals(View.GONE, home.pauseButton.getVisibility());
    }
}
