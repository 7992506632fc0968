/*
 * Dismisses a held dialog when a view is clicked. The mode given at construction selects one of
 * two switch branches, and both branches dismiss the same dialog between calls to a_2.p(v) and
 * a_2.q().
 */
package com.mitetix.hpGas;

import android.app.Dialog;
import android.view.View;

import com.mitetix.sideMenu.FamilyGroupFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 takes the first case, and any other value falls to the default branch.
        switch (this.mode) {
            case 0:
                int bookingType = LpgBookingFragment.DEFAULT_BOOKING_TYPE;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    this.dialog.dismiss();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
            default:
                int flag = FamilyGroupFragment.defaultFlag;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    this.dialog.dismiss();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
        }
    }
}
