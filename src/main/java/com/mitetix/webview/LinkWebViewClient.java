/*
 * Keeps every link that a NewWebViewFragment page follows inside the fragment's own WebView, with
 * no reaction to page completion or load errors.
 */
package com.mitetix.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitetix.databinding.WebViewContentBinding;

public final class LinkWebViewClient extends WebViewClient {

    public final NewWebViewFragment fragment;

    public LinkWebViewClient(NewWebViewFragment newWebViewFragment) {
        this.fragment = newWebViewFragment;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        NewWebViewFragment newWebViewFragment = this.fragment;
        WebViewContentBinding webViewContentBinding = newWebViewFragment.binding;
        if (webViewContentBinding == null) {
            webViewContentBinding = null;
        }
        // Loads the target itself and returns true so WebView does not also navigate; this applies
        // to every scheme, not only http.
        webViewContentBinding.webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }

    /**
     * Empty, like onReceivedError below: finished pages and failed loads change no state here.
     */
    public void onPageFinished(WebView webView, String str) {
    }

    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }
}
