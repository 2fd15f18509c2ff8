/*
 * An immutable pair of a drawable resource id and the text shown with it.
 */
package com.lorbetra.colours.store_details;

/** One slide: its image and its label. */
public class SliderItem {
    public final int drawable;
    public final String label;

    public SliderItem(int drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }
}
