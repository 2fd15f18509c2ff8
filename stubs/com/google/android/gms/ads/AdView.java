package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: ads are an outside service, so it shows nothing and
 * only keeps the request it was given.
 */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request, where the SDK's view fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
