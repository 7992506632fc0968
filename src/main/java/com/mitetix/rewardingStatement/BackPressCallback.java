/*
 * Back-press handler, enabled as soon as it is built, that passes every back press to the
 * fragment's popBackStack with argument 1.
 */
package com.mitetix.rewardingStatement;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final RewardingStatementFragment fragment;

    public BackPressCallback(RewardingStatementFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.popBackStack(1);
    }
}
