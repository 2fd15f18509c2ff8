/*
 * Shows a web game full screen in a WebView with JavaScript enabled and plugin state on, using
 * GameWebViewClient for page events. The restart button is handled by ClickAction(2, this).
 */
package com.lorbetra.colours;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import base.BaseActivity;
import base.ClickAction;

import handlers.GameWebViewClient;

public class PlayGamesActivity extends BaseActivity {

    public WebView webView;
    public ImageView restartButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception ignored) {}

        setContentView(R.layout.activity_play_games);

        webView = findViewById(R.id.webView);
        restartButton = findViewById(R.id.restartButton);

        // The load starts here, before the client and settings below are applied.
        webView.loadUrl("https://games.example/Games/WebGLTest-900x420");

        webView.setWebViewClient(new GameWebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        restartButton.setOnClickListener(new ClickAction(2, this));
    }

    @Override
    public void onBackPressed() {
        // Only calls super, so back keeps its default behaviour.
        super.onBackPressed();
    }
}
