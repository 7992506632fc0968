/*
 * Steps a WebView back one page when the back key (KEYCODE_BACK, 4) goes down (ACTION_DOWN, 0);
 * key-up events, other keys and an empty history all pass through unhandled.
 */
package com.mitetix.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackKeyListener implements View.OnKeyListener {
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || i != 4) {
            return false;
        }
        WebView webView = (WebView) view;
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
