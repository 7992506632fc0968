/*
 * Drives a WebViewFragment's loading dialog and its SSL error handling. Each in-app navigation
 * shows the dialog and the page's finish hides it. Certificate errors go to the fragment's dialog
 * together with the handler that must resolve them.
 */
package com.mitetix.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitetix.databinding.WebViewBinding4;

public final class SslWebViewClient extends WebViewClient {

    public final WebViewFragment owner;

    public SslWebViewClient(WebViewFragment webViewFragment) {
        this.owner = webViewFragment;
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Without a handler the fragment has nothing to resolve, so WebViewClient's own handling
        // is used instead.
        if (sslErrorHandler != null) {
            int defaultState = WebViewFragment.STABLE;
            this.owner.showSslErrorDialog(sslError, sslErrorHandler);
        } else {
            super.onReceivedSslError(webView, (SslErrorHandler) null, sslError);
        }
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewFragment webViewFragment = this.owner;
        // Shown before every overridden load; onPageFinished below is the only place in this
        // client that hides it.
        webViewFragment.showLoadingDialog();
        WebViewBinding4 webViewBinding4 = webViewFragment.binding;
        if (webViewBinding4 == null) {
            webViewBinding4 = null;
        }
        webViewBinding4.webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }

    public void onPageFinished(WebView webView, String str) {
        this.owner.dismissLoadingDialog();
    }
}
