package com.mitetix.bottomsheetdialog;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mitetix.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Holds no state, so one instance can serve as the show listener of many dialogs.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    // Expands the sheet to full height once the dialog is shown.
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Only BottomSheetDialog instances are accepted; any other dialog throws
        // ClassCastException.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        behavior.setDraggable(false);
        FrameLayout frameLayout = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = null;
        if (frameLayout != null) {
            layoutParams = frameLayout.getLayoutParams();
        }
        if (layoutParams != null) {
            // The sheet container takes the parent's full height; when the
            // container is absent, the resize is skipped.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (frameLayout != null) {
            frameLayout.requestLayout();
        }
    }

    public BottomSheetShowListener() {
    }
}
