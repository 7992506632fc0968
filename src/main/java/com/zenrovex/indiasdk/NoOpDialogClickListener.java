/*
 * Gives a dialog a click listener with no effect. Every type, the default included, only reads a
 * static constant and returns, so a click changes nothing and this code does not dismiss the
 * dialog.
 */
package com.zenrovex.indiasdk;

import android.content.DialogInterface;

import com.mitetix.fragments.payBypayCode.SharePaycodeFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public NoOpDialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                int i = PayOptionsListViewActivity.DEFAULT_INT;
                return;
            }
            case 1: {
                int i = PayOptionsSheet.DEFAULT_FLAG;
                return;
            }
            default: {
                int i = PayOptionsListViewActivity.DEFAULT_INT;
                return;
            }
        }
    }
}
