/*
 * Completes a fade-out on AddCardFragment: when the animation ends, it clears the fragment's
 * fadingOut flag and sets fadeView to GONE so the view stops taking space. The start and repeat
 * callbacks do nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final AddCardFragment fragment;

    public AnimationEndListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        AddCardFragment addCardFragment = this.fragment;
        // Reset before the view check, so the flag clears even when fadeView is null.
        addCardFragment.fadingOut = false;
        View view = addCardFragment.fadeView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
