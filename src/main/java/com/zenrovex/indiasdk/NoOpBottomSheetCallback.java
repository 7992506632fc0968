/*
 * Bottom sheet callback whose slide and state-change hooks both do nothing, for places that need a
 * callback object but no reaction.
 */
package com.zenrovex.indiasdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NoOpBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Empty
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Empty
    }
}
