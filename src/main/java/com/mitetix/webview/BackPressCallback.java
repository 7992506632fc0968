/*
 * Handles system back presses for a VoucherGram web view fragment. The WebView steps back through
 * its own history first. Only once that history is exhausted does the fragment either finish its
 * activity or pop itself off the fragment back stack, depending on fromWhere.
 */
package com.mitetix.webview;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mitetix.databinding.WebViewBinding2;

public final class BackPressCallback extends OnBackPressedCallback {

    public final VoucherGramWebViewFragment fragment;

    public BackPressCallback(VoucherGramWebViewFragment voucherGramWebViewFragment) {
        // Created enabled, so it intercepts every back press for as long as it stays registered.
        super(true);
        this.fragment = voucherGramWebViewFragment;
    }

    public void handleOnBackPressed() {
        VoucherGramWebViewFragment voucherGramWebViewFragment = this.fragment;
        WebViewBinding2 webViewBinding2 = voucherGramWebViewFragment.binding;
        if (webViewBinding2 == null) {
            webViewBinding2 = null;
        }
        if (webViewBinding2.webView.canGoBack()) {
            WebViewBinding2 webViewBinding22 = voucherGramWebViewFragment.binding;
            if (webViewBinding22 == null) {
                webViewBinding22 = null;
            }
            webViewBinding22.webView.goBack();
            return;
        }
        // An empty fromWhere pops the top entry off the activity's fragment back stack, while any
        // other value, e.g. "home", finishes the whole activity.
        String str = voucherGramWebViewFragment.fromWhere;
        if (!(str.length() > 0)) {
            FragmentActivity activity = voucherGramWebViewFragment.getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                }
            }
        } else {
            FragmentActivity activity2 = voucherGramWebViewFragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
    }
}
