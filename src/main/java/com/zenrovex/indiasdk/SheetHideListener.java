/*
 * Sets the sheet's breakup panel to INVISIBLE (4) when the animation it listens to ends; unlike
 * GONE, the view keeps its layout space.
 */
package com.zenrovex.indiasdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SheetHideListener extends AnimatorListenerAdapter {
    public final PayOptionsSheet sheet;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.sheet.breakupLayout.setVisibility(4);
    }

    public SheetHideListener(PayOptionsSheet payOptionsSheet) {
        this.sheet = payOptionsSheet;
    }
}
