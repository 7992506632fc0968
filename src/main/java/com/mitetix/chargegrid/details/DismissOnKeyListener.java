/*
 * Key listener for a dialog that, on any key event, dismisses the dialog, calls popBackStack(1) on
 * the more-details fragment and consumes the event.
 */
package com.mitetix.chargegrid.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;
    public final ChargeGridMoreDetailsFragment fragment;

    public DismissOnKeyListener(Dialog dialog, ChargeGridMoreDetailsFragment chargeGridMoreDetailsFragment){
        this.dialog = dialog;
        this.fragment = chargeGridMoreDetailsFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        this.dialog.dismiss();
        this.fragment.popBackStack(1);
        return true;
    }
}
