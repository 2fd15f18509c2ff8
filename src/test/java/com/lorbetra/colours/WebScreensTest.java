/*
 * Checks the two web screens through Robolectric's web view shadow: the games screen loads its
 * address with JavaScript and reloads on restart, while the other screen loads the address that
 * stringFromJNI gives, keeps web links, passes other schemes to the system, swaps its root layout
 * for full-screen content and returns Home from its back image.
 */
package com.lorbetra.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import handlers.GameWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    @Test
    public void gamesOpenTheGamesAddressWithJavaScript() {
        PlayGamesActivity games = Robolectric.setupActivity(PlayGamesActivity.class);
        assertEquals("https://games.example/Games/WebGLTest-900x420", shadowOf(games.webView).getLastLoadedUrl());
        // Any client of this type passes, since it adds nothing to WebViewClient.
        assertTrue(shadowOf(games.webView).getWebViewClient() instanceof GameWebViewClient);
        assertTrue(games.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void gamesRestartReloads() {
        PlayGamesActivity games = Robolectric.setupActivity(PlayGamesActivity.class);
        games.restartButton.performClick();
        // Exactly one reload per restart click.
        assertEquals(1, shadowOf(games.webView).getReloadInvocations());
    }

    @Test
    public void webViewOpensTheNativeLibrarysAddress() {
        ViewActivity screen = Robolectric.setupActivity(ViewActivity.class);
        assertEquals("https://colours.example/", screen.stringFromJNI());
        // The loaded address is the one stringFromJNI returns.
        assertEquals("https://colours.example/", shadowOf(screen.webView).getLastLoadedUrl());
        assertTrue(screen.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void webLinksStayAndOtherSchemesGoToTheSystem() {
        ViewActivity screen = Robolectric.setupActivity(ViewActivity.class);
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // False means the web view loads the page itself and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://colours.example/next"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Not http or https, so the client starts a view intent and returns true.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "mailto:hello@colours.example"));
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:hello@colours.example", mail.getDataString());
    }

    @Test
    public void fullScreenContentSwapsTheRootLayout() {
        ViewActivity screen = Robolectric.setupActivity(ViewActivity.class);
        View video = new View(screen);
        // Each slot records whether that view's hide callback has been called.
        boolean[] hidden = new boolean[2];
        screen.chromeClient.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, screen.rootLayout.getVisibility());
        assertSame(screen.fullscreenContainer, video.getParent());

        // A second show while one is up calls the new view's callback at once and leaves the first
        // one waiting.
        screen.chromeClient.onShowCustomView(new View(screen), () -> hidden[1] = true);
        assertTrue(hidden[1]);
        assertFalse(hidden[0]);

        // Hiding calls the first view's callback and shows the root again.
        screen.chromeClient.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, screen.rootLayout.getVisibility());
        // The root is still the same view that the layout id finds.
        assertSame(screen.rootLayout, screen.findViewById(R.id.linearLayoutRoot));
    }

    @Test
    public void backImageReturnsHome() {
        // The back image sets the same status, 5, as a logo does.
        SliderScreensTest.assertReturnsHome(ViewActivity.class, R.id.imageViewBack, 5);
    }
}
