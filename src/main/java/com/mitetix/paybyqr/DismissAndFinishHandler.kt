/*
 * Dialog callback that dismisses the dialog and then finishes PaymentOptionsActivity.
 */
package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndFinishHandler(private val activity: PaymentOptionsActivity): (Dialog) -> Unit{
    override fun invoke(dialog: Dialog){
        dialog.dismiss()
        activity.finish()
    }
}
