/*
 * Configures the dialog's material bottom sheet when the dialog is shown: fit-to-contents off, not
 * hideable, half-expanded ratio 0.5. It then posts a task carrying that behaviour to the current
 * thread's handler.
 */
package com.zenrovex.indiasdk;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = this.dialog;

        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet is found by the material library's own id, and nothing is configured when it
        // is absent.
        if (bottomSheet != null) {
            BottomSheetBehavior b = BottomSheetBehavior.from(bottomSheet);
            b.setFitToContents(false);
            b.setHideable(false);
            b.setHalfExpandedRatio(0.5f);
            new Handler().post(new androidx.activity.m(b, 6));
        }
    }

    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
