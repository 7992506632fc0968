/*
 * Hides the sheet's breakup panel once the fade-out started by PayOptionsSheet.toggleBreakup ends,
 * leaving it INVISIBLE (4) so it keeps its layout space.
 */
package com.zenrovex.indiasdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BreakupHideListener extends AnimatorListenerAdapter {
    public final PayOptionsSheet sheet;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.sheet.breakupLayout.setVisibility(4);
    }

    public BreakupHideListener(PayOptionsSheet payOptionsSheet) {
        this.sheet = payOptionsSheet;
    }
}
