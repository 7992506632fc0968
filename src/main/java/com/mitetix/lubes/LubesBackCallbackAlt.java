/*
 * Enabled back-press callback; while registered it intercepts back presses and calls
 * popBackStack(1) on its LubesPointRedeemFragment owner.
 */
package com.mitetix.lubes;

import androidx.activity.OnBackPressedCallback;

public final class LubesBackCallbackAlt extends OnBackPressedCallback {
    public final LubesPointRedeemFragment owner;

    public LubesBackCallbackAlt(LubesPointRedeemFragment lubesPointRedeemFragment) {
        // true enables the callback as soon as it is created.
        super(true);
        this.owner = lubesPointRedeemFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.popBackStack(1);
    }
}
