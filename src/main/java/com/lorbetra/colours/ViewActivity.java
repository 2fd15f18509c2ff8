/*
 * Hosts a WebView that loads a URL returned by native code, with JavaScript enabled and support
 * for HTML full-screen content such as video. onCreate applies the window flags, inflates
 * view_activity and binds the back button and WebView. It then fetches the URL through
 * stringFromJNI, installs FullscreenChromeClient and ViewWebClient and loads the page.
 * FullscreenChromeClient is an inner class that swaps the activity's content between rootLayout
 * and a black container holding the page's custom view, keeping its state in the outer fields
 * customView, customViewCallback, fullscreenContainer and rootLayout. The back button returns to
 * HomeActivity, and onDestroy destroys the WebView.
 */
package com.lorbetra.colours;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ViewActivity extends AppCompatActivity {
    public native String stringFromJNI();
    static {
        // The static block runs once, when the class is initialised, so the library is loaded
        // before any onCreate calls stringFromJNI. If the library cannot be found, class
        // initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    // Views
    public WebView webView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout fullscreenContainer;
    /**
     * This is non-null only while a custom view is on screen, and both callbacks test it to tell
     * whether full-screen mode is active.
     */
    public View customView;
    public LinearLayout rootLayout;
    public ImageView backButton;

    // Other
    public String url = "";
    public FullscreenChromeClient chromeClient = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setImmersiveMode();
        setContentView(R.layout.view_activity);

        // Binding views
        bindViews();

        // Getting URL from native code
        url = stringFromJNI();

        chromeClient = new FullscreenChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new ViewWebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        backButton.setOnClickListener(view -> {
            ITEM.STATUS = 5;
            Intent i = new Intent(ViewActivity.this,HomeActivity.class);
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

    /**
     * Binding views
     */
    public void bindViews() {
        backButton = findViewById(R.id.imageViewBack);
        webView = findViewById(R.id.webView);
    }

    public class FullscreenChromeClient extends WebChromeClient {

        public FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second request while a custom view is already showing is refused at once by
            // telling its callback that the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // Preforming findViewById, since the root variable in Activity isn't initialised yet
            rootLayout = findViewById(R.id.linearLayoutRoot);

            // Hiding root layout, which has WebView and entire view
            rootLayout.setVisibility(View.GONE);

            fullscreenContainer = new FrameLayout(ViewActivity.this);
            fullscreenContainer.setLayoutParams(layoutParams);
            fullscreenContainer.setBackgroundResource(android.R.color.black);

            // Set custom view
            view.setLayoutParams(layoutParams);
            fullscreenContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            fullscreenContainer.setVisibility(View.VISIBLE);
            // setContentView replaces rootLayout in the activity's content frame, which is why
            // onHideCustomView must pass rootLayout back to setContentView.
            setContentView(fullscreenContainer);
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }

            // Make fullscreen view invisible
            customView.setVisibility(View.GONE);

            // Remove custom view
            fullscreenContainer.removeView(customView);
            customView = null;
            // Hide fullscreen container
            fullscreenContainer.setVisibility(View.GONE);

            // Tells WebView that the custom view is gone, so the page can leave its full-screen
            // state.
            customViewCallback.onCustomViewHidden();

            // Show root view, hidden in onShowCustomView
            rootLayout.setVisibility(View.VISIBLE);
            setContentView(rootLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the WebView's internal resources, and the WebView is not usable after this
        // call.
        webView.destroy();
    }
}
