package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the image slider library's view: shows the adapter's pages one at a time and moves
 * one page either way, wrapping round at the ends.
 */
public class SliderView extends FrameLayout {
    private SliderViewAdapter<?> adapter;
    private int position;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void slideToNextPosition() {
        show(position + 1);
    }

    public void slideToPreviousPosition() {
        show(position - 1);
    }

    private void show(int next) {
        int count = adapter.getCount();
        position = (next % count + count) % count;
        // Swaps pages instantly, unlike the library, which animates each slide.
        removeAllViews();
        addView(adapter.page(this, position));
    }
}
