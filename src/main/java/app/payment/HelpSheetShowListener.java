/*
 * Adjusts a material bottom-sheet dialog as it appears: on show it finds the dialog's sheet
 * container and turns fit-to-contents off on its behavior.
 */
package app.payment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.zenrovex.indiasdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HelpSheetShowListener implements android.content.DialogInterface.OnShowListener{

    public final BottomSheetDialog dialog;

    public HelpSheetShowListener(BottomSheetDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Uses the dialog given to the constructor, not the callback argument; without a
        // design_bottom_sheet view the sheet is left as it is.
        FrameLayout bottomSheet = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setFitToContents(false);
        }
    }
}
