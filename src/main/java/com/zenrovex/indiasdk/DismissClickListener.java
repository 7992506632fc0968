/*
 * Dialog button handler whose behaviour is picked by kind, which is fixed at construction.
 */
package com.zenrovex.indiasdk;

import android.content.DialogInterface;

import com.mitetix.hpGas.HpGasDashboardFragment;
import com.evmevel.xopaar.activities.AuthenticationActivity;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = PayOptionsActivity.DEFAULT_INT;
                return;
            case 1:
                int i3 = WebViewActivity.NO_RESULT;
                return;
            case 2:
                int i4 = 0;
                return;
            // Kinds 0, 1 and 2 return without acting on the dialog; any other kind passes the
            // dialog and the clicked button index to AuthenticationActivity.dispatchDialogCancel.
            default:
                AuthenticationActivity.dispatchDialogCancel(dialogInterface, i);
                return;
        }
    }

    public DismissClickListener(int i) {
        this.kind = i;
    }
}
