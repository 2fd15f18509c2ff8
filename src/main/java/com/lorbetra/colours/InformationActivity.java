/*
 * Shows a full-screen information screen, kept out of screenshots, with a two-image slider and a
 * banner ad, and returns to HomeActivity from its logo or close button. onCreate sets the window
 * flags and immersive mode, inflates the layout and binds the views. It then fills an
 * ImageSliderAdapter with SliderItem entries, attaches the adapter to the slider and requests an
 * ad. The arrow images step the slider back and forward, while the logo and close handlers write
 * different values to the static ITEM.STATUS before starting HomeActivity and finishing this
 * activity.
 */
package com.lorbetra.colours;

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
import com.lorbetra.colours.store_details.ImageSliderAdapter;
import com.lorbetra.colours.store_details.SliderItem;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class InformationActivity extends AppCompatActivity {
    public ImageView  closeButton;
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
        // The flag belongs to this activity's window, so the screen stays awake only while this
        // screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Keep the content out of screenshots and screen recordings
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setImmersiveMode();
        setContentView(R.layout.activity_video_information);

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

        // Items are set on the adapter before it is attached to sliderView, so the slider has its
        // two pages from the start.
        final ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(context);

        ArrayList<SliderItem> sliderItem = new ArrayList<>();
        sliderItem.add(new SliderItem(R.drawable.galary4,"1"));
        sliderItem.add(new SliderItem(R.drawable.galary5,"2"));
        sliderAdapter.setItems(sliderItem);

        sliderView.setSliderAdapter(sliderAdapter);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        logoView.setOnClickListener(v -> {
            // The logo writes 5 and the close button writes 7 into the shared static ITEM.STATUS,
            // and that is the only difference between the two handlers. finish() then drops this
            // screen, so Back does not return to it.
            ITEM.STATUS = 5;
            Intent i = new Intent(InformationActivity.this,HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        });

        closeButton.setOnClickListener(v -> {
            ITEM.STATUS = 7;
            Intent i = new Intent(InformationActivity.this,HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        });

        rightArrowView.setOnClickListener(v -> sliderView.slideToNextPosition());

        leftArrowView.setOnClickListener(v -> {
            sliderView.slideToPreviousPosition();

        });


    }
    /**
     * Hides the status bar. Below API 16 it uses the window's FLAG_FULLSCREEN, and from API 16 on
     * it uses the decor view's SYSTEM_UI_FLAG_FULLSCREEN, which the older API lacks. Any exception
     * is dropped, so onCreate carries on without full screen.
     */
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
