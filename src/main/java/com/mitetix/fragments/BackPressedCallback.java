/*
 * Back-press handler, enabled from construction, that sends every back press to its owning
 * fragment's popBackStack(1).
 */
package com.mitetix.fragments;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {

    public final HppayCoinsFragment owner;

    public BackPressedCallback(HppayCoinsFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.popBackStack(1);
    }
}
