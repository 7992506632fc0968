/*
 * Closes the given dialog first, then finishes the Suvidha Club payment activity it holds.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

class DismissDialogAndFinish(
    private val activity: SuvidhaClubPaymentActivity
) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        activity.finish()
    }
}
