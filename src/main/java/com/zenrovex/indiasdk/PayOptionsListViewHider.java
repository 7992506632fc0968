/*
 * Hides the activity's breakup layout once an animator finishes, by setting it to GONE so it takes
 * no layout space.
 */
package com.zenrovex.indiasdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PayOptionsListViewHider extends AnimatorListenerAdapter {
    public final PayOptionsListViewActivity activity;

    public PayOptionsListViewHider(PayOptionsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // onAnimationEnd also runs after a cancel, so the layout is hidden either way.
        activity.breakupLayout.setVisibility(View.GONE);
    }
}
