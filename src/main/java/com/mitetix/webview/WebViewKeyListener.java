/*
 * Consumes a back-key press by moving the WebView one page back. For an empty history, other keys
 * or key-up events it returns false, so the key propagates.
 */
package com.mitetix.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewKeyListener implements View.OnKeyListener {
    public WebViewKeyListener() {
    }


    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || i != 4) {
            return false;
        }
        WebView webView = (WebView) view;
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }
}
