/*
 * Click listener that dismisses the dialog it was built with.
 */
package com.mitetix.sideMenu;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Each mode value, 0 or any other, ends in the same dismiss call.
        switch (this.mode) {
            case 0:

                this.dialog.dismiss();
                break;
            default:

                this.dialog.dismiss();
                break;
        }
    }
}
