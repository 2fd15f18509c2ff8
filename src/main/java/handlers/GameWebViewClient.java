package handlers;

import android.webkit.WebViewClient;

/** The games screen's client: being set at all keeps links in the web view. */
public class GameWebViewClient extends WebViewClient {
}
