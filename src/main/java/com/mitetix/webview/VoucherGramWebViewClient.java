/*
 * Routes a VoucherGram fragment's navigations. upi: links leave the app through an ACTION_VIEW
 * intent, and everything else reloads in the fragment's WebView under a loading dialog that
 * onPageFinished hides.
 */
package com.mitetix.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitetix.databinding.WebViewBinding2;
import com.google.android.play.core.splitinstall.b0;

public final class VoucherGramWebViewClient extends WebViewClient {

    public final VoucherGramWebViewFragment fragment;

    public VoucherGramWebViewClient(VoucherGramWebViewFragment voucherGramWebViewFragment) {
        this.fragment = voucherGramWebViewFragment;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        VoucherGramWebViewFragment voucherGramWebViewFragment = this.fragment;
        voucherGramWebViewFragment.showLoadingDialog();
        try {
            // The prefix match is case-sensitive, so "UPI:pay" loads in the WebView instead of
            // opening an external app.
            if (kotlin.text.StringsKt.startsWith(webResourceRequest.getUrl().toString(), "upi:", false)) {
                // The dialog is dismissed first because no page load follows an external intent.
                voucherGramWebViewFragment.dismissLoadingDialog();
                voucherGramWebViewFragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(webResourceRequest.getUrl().toString())));
            } else {
                WebViewBinding2 webViewBinding2 = voucherGramWebViewFragment.binding;
                if (webViewBinding2 == null) {
                    webViewBinding2 = null;
                }
                webViewBinding2.webView.loadUrl(webResourceRequest.getUrl().toString());
            }
            return true;
        } catch (Exception e) {
            b0.y(voucherGramWebViewFragment.requireContext(), "App is not available to handle action.");
            return true;
        }
    }

    public void onPageFinished(WebView webView, String str) {
        this.fragment.dismissLoadingDialog();
    }
}
