/*
 * Dialog callback that dismisses the dialog, then calls the dashboard fragment's popBackStack with
 * 1.
 */
package com.mitetix.hpGas

import android.app.Dialog

class DismissDialogSwitchTabDashboard(private val owner: HpGasDashboardFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        owner.popBackStack(1)
    }

}
