/*
 * Dismisses the dialog it is handed, then finishes the booking activity it was built with.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog

class DismissDialogAndFinish(
    private val activity: HPGasBookingActivity
): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
