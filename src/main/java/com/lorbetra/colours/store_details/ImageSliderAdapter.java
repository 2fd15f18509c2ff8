/*
 * Feeds a slider from a list of SliderItem: getCount sizes the slider from the list,
 * onCreateViewHolder inflates one slide layout and onBindViewHolder fills that slide's image and
 * label by position.
 */
package com.lorbetra.colours.store_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbetra.colours.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/** Shows each slide's image with its label. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {
    public final Context context;
    /**
     * Starts empty, so the slider shows no slides until setItems is called.
     */
    public List<SliderItem> items = new ArrayList<>();

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SliderItem> items) {
        // Keeps the caller's list object itself, not a copy.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        // False leaves the attaching to the slider, which adds the view itself.
        return new SlideHolder(LayoutInflater.from(context).inflate(R.layout.image_slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // Position runs from 0 to getCount minus 1.
        SliderItem item = items.get(position);
        holder.image.setImageResource(item.drawable);
        holder.label.setText(item.label);
    }

    public static class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public SlideHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.sliderImage);
            label = itemView.findViewById(R.id.sliderLabel);
        }
    }
}
