/*
 * Handles the back button for the voucher web page: it steps back through the WebView's history
 * first, and only when none is left leaves the page, finishing the activity when fromWhere is set
 * and otherwise popping the fragment back stack.
 */
package com.mitetix.webview;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackCallback extends OnBackPressedCallback {
    public final VoucherGramWebFragment fragment;

    public FragmentBackCallback(VoucherGramWebFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // binding is set in onViewCreated before this callback is registered, so it is non-null
        // here.
        if (fragment.binding.webView.canGoBack()) {
            fragment.binding.webView.goBack();
        } else {
            if (fragment.fromWhere.length() > 0) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            }
        }
    }
}
