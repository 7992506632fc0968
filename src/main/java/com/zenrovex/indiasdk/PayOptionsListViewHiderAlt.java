/*
 * Same as PayOptionsListViewHider: when the animator ends or is cancelled, it sets the activity's
 * breakup layout to GONE so it stops taking space.
 */
package com.zenrovex.indiasdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PayOptionsListViewHiderAlt extends AnimatorListenerAdapter {
    public final PayOptionsListViewActivity activity;

    public PayOptionsListViewHiderAlt(PayOptionsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.breakupLayout.setVisibility(View.GONE);
    }
}
