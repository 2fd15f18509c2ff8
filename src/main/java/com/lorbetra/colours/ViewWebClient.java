/*
 * Decides for each link whether the web view loads it or an outside app opens it.
 */
package com.lorbetra.colours;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps http and https links in the web view and hands any other scheme to the system. */
public class ViewWebClient extends WebViewClient {
    public final ViewActivity activity;

    public ViewWebClient(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // False tells the web view to load the page itself.
            return false;
        }
        // A link such as mailto: goes out as an ACTION_VIEW intent, and true stops the web view
        // loading it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
