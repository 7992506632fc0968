/*
 * Hides the PayOptionsActivity breakup layout at the end of an animation, including a cancelled
 * one, by setting it to GONE so it leaves the layout.
 */
package com.zenrovex.indiasdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PayOptionsViewHider extends AnimatorListenerAdapter {
    public final PayOptionsActivity activity;

    public PayOptionsViewHider(PayOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.breakupLayout.setVisibility(View.GONE);
    }
}
