/*
 * Plays the bundled raw video full screen in a VideoView, resuming from HomeActivity.savedPosition
 * when it is nonzero and writing the VideoView position back there on back press, so the home
 * screen can continue from it. A separate MediaPlayer on the same resource supplies the duration
 * used as the seek bar maximum and is what onPause, onPlay and onRestart drive; it is released in
 * onDestroy. Control taps, seek bar changes and completion go to handler objects given this
 * activity.
 */
package com.lorbetra.colours;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import base.BaseActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import handlers.FullScreenClickListener;
import handlers.SeekBarChangeListener;
import handlers.VideoCompletionListener;

import tasks.ActivityTask;

public class FullScreenActivity extends BaseActivity {
    public MediaPlayer mediaPlayer;
    public VideoView videoView;
    public ImageView pauseButton;
    public ImageView playButton;
    public ImageView restartButton;
    public LinearLayout controlsLayout;
    public SeekBar seekBar;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception from hiding the status bar is swallowed, so the screen still opens
            // without full screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception ignored) {}

        setContentView(R.layout.activity_full_screen);

        videoView = findViewById(R.id.videoView);
        pauseButton = findViewById(R.id.pauseButton);
        ImageView backButton = findViewById(R.id.backButton);
        playButton = findViewById(R.id.playButton);
        restartButton = findViewById(R.id.restartButton);
        controlsLayout = findViewById(R.id.controlsLayout);
        seekBar = findViewById(R.id.seekBar);

        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.video;

        Uri uri = Uri.parse(uriPath);
        videoView.setVideoURI(uri);

        videoView.requestFocus();
        videoView.setVisibility(View.VISIBLE);

        // A second player on the same resource, independent of the VideoView's own playback.
        mediaPlayer = MediaPlayer.create(this, R.raw.video);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Play video from the saved position
        if(HomeActivity.savedPosition != 0) {
            // A saved position of exactly 0 counts as nothing saved, so playback then waits for
            // the user.
            videoView.start();
            videoView.seekTo(HomeActivity.savedPosition);
            pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_while_36dp);
            playButton.setVisibility(View.GONE);

            Handler handler = new Handler();
            // The no-argument Handler uses the main thread's looper here, so ActivityTask runs
            // there one second later.
            handler.postDelayed(new ActivityTask(20, this), 1000);
        }

        int maxVideo = mediaPlayer.getDuration();
        // The seek bar runs from 0 to the duration in milliseconds.
        seekBar.setMax(maxVideo);

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

        controlsLayout.setOnClickListener(new FullScreenClickListener(this, 0));

        restartButton.setOnClickListener(new FullScreenClickListener(this, 1));

        videoView.setOnCompletionListener(new VideoCompletionListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Read after super.onBackPressed, while the view still holds the position, so
        // HomeActivity.onResume can pick it up.
        HomeActivity.savedPosition = videoView.getCurrentPosition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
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
        // Rewinds without restarting; onPlay must be called to play again.
        mediaPlayer.seekTo(0);
    }
}
