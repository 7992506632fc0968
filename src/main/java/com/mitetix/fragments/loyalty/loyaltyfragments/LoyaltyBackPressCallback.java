/*
 * Back-press handler for RedeemLubesFragment that pops the activity's fragment back stack.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class LoyaltyBackPressCallback extends OnBackPressedCallback {
    public final RedeemLubesFragment fragment;

    public LoyaltyBackPressCallback(RedeemLubesFragment fragment) {
        // Passing true registers the callback as enabled, so once added to a dispatcher it takes
        // the back press instead of the default behaviour.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment no longer attached has no activity, and the press is then consumed without
        // any change.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
                supportFragmentManager.beginTransaction().commit();
            }
        }
    }
}
