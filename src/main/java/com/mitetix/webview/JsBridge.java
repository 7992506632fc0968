/*
 * Exposes one JavaScript-callable method that forwards a string from the page to work posted on
 * the WebView's queue.
 */
package com.mitetix.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.y;

public final class JsBridge {
    public final WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public final void setContentSecurityPolicy(String src) {
        webView.post(new y(5, JsBridge.this, src));
    }
}
