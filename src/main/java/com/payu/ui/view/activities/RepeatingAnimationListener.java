/*
 * Animation listener that replays an animation set on the checkout activity's animation view two
 * seconds after each run ends, which loops the animation with a pause between passes.
 */
package com.payu.ui.view.activities;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public final class RepeatingAnimationListener implements Animation.AnimationListener {
    public final CheckoutActivity activity;
    public final AnimationSet animationSet;

    public RepeatingAnimationListener(CheckoutActivity checkoutActivity, AnimationSet animationSet) {
        this.activity = checkoutActivity;
        this.animationSet = animationSet;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The view is read when the delayed task runs rather than now, so the loop stops if
        // animationView is null by then; new Handler() uses the looper of the thread that delivers
        // onAnimationEnd.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                View animationView = RepeatingAnimationListener.this.activity.animationView;
                if (animationView != null) {
                    animationView.startAnimation(RepeatingAnimationListener.this.animationSet);
                }
            }
        }, 2000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
