/*
 * Shows a full-screen details screen, kept out of screenshots, with a three-image slider and a
 * banner ad, and returns to HomeActivity from its logo or close button. onCreate sets the window
 * flags and immersive mode, inflates activity_video_details and binds the views. It loads three
 * SliderItem entries into an ImageSliderAdapter attached to sliderView, then requests an ad. The
 * arrow images step the slider, and the logo and close handlers each write a different value to
 * the static ITEM.STATUS, start HomeActivity and finish this activity.
 */
package com.lorbetra.colours.store_details;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;
import com.lorbetra.colours.HomeActivity;
import com.lorbetra.colours.ITEM;
import com.lorbetra.colours.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class SliderDetailsActivity extends AppCompatActivity {
    public ImageView closeButton;
    public ImageView logoView;

    public SliderView sliderView;
    public GifImageView gifView;
    public AdView adView;
    public  ImageView leftArrowView;
    public  ImageView rightArrowView;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON and FLAG_SECURE are window flags, so they hold for as long as this
        // activity's window exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Keep the content out of screenshots and screen recordings
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setImmersiveMode();
        setContentView(R.layout.activity_video_details);

        MediaPlayer  mp = new MediaPlayer();
        // Nothing plays on this screen, so the player's native resources are freed at once.
        mp.release();

        context = this;

        logoView = findViewById(R.id.imageViewLorbeTraLogo);
        closeButton = findViewById(R.id.imageViewClose);

        sliderView = findViewById(R.id.imageSlider);
        gifView = findViewById(R.id.gifview);
        adView = findViewById(R.id.adView);
        leftArrowView = findViewById(R.id.imageViewLeftArrowDetails);
        rightArrowView = findViewById(R.id.imageViewRightArrowDetails);

        final ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(context);

        ArrayList<SliderItem> sliderItem = new ArrayList<>();
        // Each SliderItem pairs a drawable resource with a string, and the three entries give the
        // arrows three pages to move between.
        sliderItem.add(new SliderItem(R.drawable.galary1,"1"));
        sliderItem.add(new SliderItem(R.drawable.galary2,"2"));
        sliderItem.add(new SliderItem(R.drawable.galary3,"3"));
        sliderAdapter.setItems(sliderItem);

        sliderView.setSliderAdapter(sliderAdapter);

        // The request is built with no extra options, and loadAd fetches the ad asynchronously, so
        // onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        rightArrowView.setOnClickListener(v -> {
            sliderView.slideToNextPosition();

        });

        leftArrowView.setOnClickListener(v -> {
            sliderView.slideToPreviousPosition();

        });

        logoView.setOnClickListener(v -> {
            ITEM.STATUS = 5;
            Intent i = new Intent(SliderDetailsActivity.this,HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();



        });
        closeButton.setOnClickListener(v -> {
            // Close writes 7 and the logo writes 5 to the shared static ITEM.STATUS. Otherwise
            // both handlers start HomeActivity with FLAG_ACTIVITY_SINGLE_TOP and finish this
            // screen, so Back does not return here.
            ITEM.STATUS = 7;

            Intent i = new Intent(SliderDetailsActivity.this,HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();

        });



    }

    public void setImmersiveMode() {
        try {
            if (Build.VERSION.SDK_INT < 16) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                final View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }catch (Exception e)
        {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
