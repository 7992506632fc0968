/*
 * Intercepts the system back press and puts a new TpapFragment into content_frame in place of this
 * screen, passing true and its class name as the tag.
 */
package com.mitetix.tpap.upidetails;

import androidx.activity.OnBackPressedCallback;

import com.mitetix.R;
import com.mitetix.tpap.TpapFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final UpiDetailsFragment fragment;

    public BackPressCallback(UpiDetailsFragment upiDetailsFragment) {
        // Enabled from construction, so back presses reach handleOnBackPressed rather than the
        // default handling.
        super(true);
        this.fragment = upiDetailsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.replaceFragment(new TpapFragment(), R.id.content_frame, true, TpapFragment.class.getName());
    }
}
