package com.mitetix.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.play.core.splitinstall.b0;

/**
 * UPI app schemes open outside the app. Every other URL loads in the same WebView.
 */
public final class UrlOverrideClient extends WebViewClient {
    public final VoucherGramWebFragment fragment;

    public UrlOverrideClient(VoucherGramWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Shown for every intercepted navigation. onPageFinished dismisses it, or the UPI branch
        // dismisses it when the URL leaves the WebView.
        fragment.showLoadingDialog();
        try {
            if (request.getUrl().toString().startsWith("upi:") ||
                    request.getUrl().toString().startsWith("bhim:") ||
                    request.getUrl().toString().startsWith("tez:") ||
                    request.getUrl().toString().startsWith("paytmmp:") ||
                    request.getUrl().toString().startsWith("phonepe:")
            ) {
                fragment.dismissLoadingDialog();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                fragment.startActivity(intent);
            } else {
                fragment.binding.webView.loadUrl(request.getUrl().toString());
            }
            // True tells the WebView the URL was handled here.
            return true;
        } catch (Exception e) {
            // Reached when startActivity throws, for example when no installed app handles the
            // scheme. True keeps the WebView from loading the URL itself.
            b0.y(fragment.requireContext(), "App is not available to handle action.");
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.dismissLoadingDialog();
    }
}
