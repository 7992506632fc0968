/*
 * WebView client for QrScannerFragment. It keeps the view on one fixed url and dismisses the
 * host's loading dialog when any page finishes.
 */
package com.mitetix.lubes;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public final class UrlLoadingWebViewClient extends WebViewClient {
    public final QrScannerFragment host;
    public final String url;

    public UrlLoadingWebViewClient(QrScannerFragment host, String url) {
        super();
        this.host= host;
        this.url= url;
    }

    // Every navigation is redirected to the fixed url.
    @Override
    public final boolean shouldOverrideUrlLoading(@Nullable WebView view, WebResourceRequest request) {
        if (url != null && view != null) view.loadUrl(url);
        // Returning true cancels the requested navigation, so with a null url or view the page
        // stays as it is.
        return true;
    }

    @Override
    public final void onPageFinished(@Nullable WebView view, @Nullable String url) {
       // Called for every finished page, including each reload of the fixed url above.
       host.dismissLoadingDialog();
    }
}
