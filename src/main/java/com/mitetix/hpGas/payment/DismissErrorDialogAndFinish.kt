/*
 * Dismisses the error dialog it is handed, then finishes the booking activity it was built with.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog

class DismissErrorDialogAndFinish(
    private val activity: HPGasBookingActivity
): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
