/*
 * Dismisses the passed dialog first, then calls popBackStack(1) on the held replacement fragment.
 */
package com.mitetix.suvidha

import android.app.Dialog

class ConfirmDialogHandler(
    private val fragment: SurakshaHouseReplacementFragment
) : (Dialog) -> Unit {
    override fun invoke(installDialog: Dialog) {
        installDialog.dismiss()
        fragment.popBackStack(1)
    }
}
