/*
 * Home screen that plays the bundled video, shows a banner ad, a rating bar, a share button and an
 * animated banner area, and wires each control to handler objects given this activity. Static
 * fields hold state shared with other screens: savedPosition carries the playback position to and
 * from the full screen player, and pendingAd lets another part of the app request an interstitial
 * that onResume then loads. loadInterstitialAd counts each request, starts an asynchronous load
 * whose result goes to InterstitialLoadListener, and then calls show on whatever interstitialAd
 * holds at that moment, swallowing any exception.
 */
package com.lorbetra.colours;

import actions.PlayClickListener;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import handlers.HomeClickListener;
import handlers.InterstitialHolder;
import handlers.InterstitialLoadListener;
import handlers.RatingChangeListener;
import handlers.VideoCompletionListener;

import pl.droidsonroids.gif.GifImageView;

public class HomeActivity extends BaseActivity {
    public ImageView pauseButton;
    public ImageView playButton;
    public ImageView restartButton;
    public VideoView videoView;
    public ImageView shareButton;
    public RatingBar ratingBar;
    public LinearLayout bannerLayout;
    public SeekBar seekBar;
    public GifImageView gifView;
    // Playback position handed over between the home and full screen players.
    public static int savedPosition;
    public HomeActivity instance;
    public MediaPlayer mediaPlayer;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Static, so the count covers every HomeActivity instance for the life of the process.
     */
    public static int adRequestCount = 0;
    /**
     * Read and cleared only in onResume.
     */
    public static boolean pendingAd = false;

    public final void loadInterstitialAd() {
        try {
            // Counted before the load, so a request that throws is still counted.
            adRequestCount++;
            // Returns at once; the loaded ad arrives later through InterstitialLoadListener(this,
            // 1).
            InterstitialAd.load(this, getString(R.string.admob_interstitial_id),
                    new AdRequest.Builder().build(),
                    new InterstitialLoadListener(this, 1));
            interstitialAd.show(this);
        } catch (Exception ignored) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception ignored) {}

        setContentView(R.layout.activity_home);

        instance = this;

        videoView = findViewById(R.id.videoView);
        playButton = findViewById(R.id.playButton);
        pauseButton = findViewById(R.id.pauseButton);
        restartButton = findViewById(R.id.restartButton);
        LinearLayout controlsLayout = findViewById(R.id.controlsLayout);
        seekBar = findViewById(R.id.seekBar);
        gifView = findViewById(R.id.firewoksImage);
        shareButton = findViewById(R.id.shareButton);
        ratingBar = findViewById(R.id.ratingStars);
        bannerLayout = findViewById(R.id.bannerLayout);

        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.video;
        Uri uri = Uri.parse(uriPath);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setVisibility(View.VISIBLE);

        // Ad a banner
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Adjust rating bar margins for large screens (devices with size >= large)
        int screenSize = instance.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE) {
            ViewGroup.LayoutParams params = ratingBar.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                // Needed so the changed margins take effect.
                ratingBar.requestLayout();
            }
        }

        // Separate from the VideoView; it supplies the seek bar maximum and backs onPause, onPlay
        // and onRestart.
        mediaPlayer = MediaPlayer.create(this, R.raw.video);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int maxVideo = mediaPlayer.getDuration();
        seekBar.setMax(maxVideo);

        Animation cloudsAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.small_2_list_view);
        bannerLayout.startAnimation(cloudsAnimation);

        pauseButton.setOnClickListener(new HomeClickListener(this, 0));

        // One holder shared with the play listener, so ad state persists across play taps.
        InterstitialHolder interstitialAdWrapper = new InterstitialHolder();

        // Code 2 selects the listener's behaviour for this button.
        playButton.setOnClickListener(new PlayClickListener(this, interstitialAdWrapper, 2));

        videoView.setOnCompletionListener(new VideoCompletionListener(this, 1));

        shareButton.setOnClickListener(new HomeClickListener(this, 1));

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        bannerLayout.setOnClickListener(new HomeClickListener(this, 2));
    }

    /**
     * Takes a View, so it is not the lifecycle onPause and the system never calls it.
     */
    public void onPause(View v) {
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    public void onPlay(View v) {
        mediaPlayer.start();
    }

    public void onRestart(View v) {
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
        mediaPlayer.seekTo(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(HomeActivity.savedPosition != 0) {
            // Simulates a tap so the play listener resumes playback when a position was saved, for
            // example after returning from full screen.
            playButton.performClick();
        }
        if (pendingAd) {
            // Cleared before loading, so a later resume does not request again even if the load
            // throws.
            pendingAd = false;
            loadInterstitialAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player; nothing may use mediaPlayer after this.
        mediaPlayer.release();
    }
}
