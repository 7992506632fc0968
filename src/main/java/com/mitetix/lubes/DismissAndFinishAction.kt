/*
 * Closes the given dialog, then finishes the payment-options activity it was built with.
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissAndFinishAction(val activity: LubesPaymentOptionsActivity) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
