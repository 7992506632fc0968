/*
 * Dialog callback that dismisses the dialog, then calls the distributor fragment's popBackStack
 * with 1.
 */
package com.mitetix.hpGas

import android.app.Dialog

class DismissDialogSwitchTabDistributorAlt(private val owner: DistributorFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        owner.popBackStack(1)
    }

}
