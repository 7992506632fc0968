/*
 * This back handler is enabled from creation. It opens HomePageActivity and then finishes the host
 * activity instead of doing normal back navigation.
 */
package com.mitetix.tpap;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.mitetix.dashboard.HomePageActivity;

public final class TpapBackPressedCallback extends OnBackPressedCallback {
    public final TpapFragment fragment;

    public TpapBackPressedCallback(TpapFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // requireContext throws if the fragment is detached. The host activity is finished only
        // after the new one has been started.
        fragment.startActivity(new Intent(fragment.requireContext(), HomePageActivity.class));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
