/*
 * Hides the web feedback fragment's progress bar when a page finishes loading; page-start events
 * are ignored, so the bar keeps whatever state the fragment last set.
 */
package com.mitetix.contact.feedback;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FeedbackWebViewClient extends WebViewClient {

    public final WebViewFeedbackFragment fragment;

    public FeedbackWebViewClient(WebViewFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
