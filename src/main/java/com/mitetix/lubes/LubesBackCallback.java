/*
 * Back-press callback, enabled from construction, that replaces the default back action with
 * popBackStack(1) on its LubesOptionsFragment owner.
 */
package com.mitetix.lubes;

import androidx.activity.OnBackPressedCallback;

public final class LubesBackCallback extends OnBackPressedCallback {
    public final LubesOptionsFragment owner;

    public LubesBackCallback(LubesOptionsFragment lubesOptionsFragment) {
        super(true);
        this.owner = lubesOptionsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.popBackStack(1);
    }
}
