/*
 * WebView client for the terms screen. It sends SSL errors and page navigation to
 * TermsConditionFragment and closes its loading dialog when a page finishes.
 */
package com.mitetix.termsncondition;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TermsWebViewClient extends WebViewClient {
    public final TermsConditionFragment fragment;

    public TermsWebViewClient(TermsConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            // The fragment receives the handler, so the choice to proceed or cancel is left to its
            // dialog.
            fragment.showSslErrorDialog(error, handler);
        } else {
            super.onReceivedSslError(view, null, error);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        fragment.getBinding().webView.loadUrl(request.getUrl().toString());
        // Every navigation is loaded into the binding's webView, and returning true keeps the
        // WebView from loading the request itself.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        fragment.dismissLoadingDialog();
    }
}
