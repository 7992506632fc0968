/*
 * Finishes the activity, then dismisses the dialog passed to the handler.
 */
package com.mitetix.addmoney

import android.app.Dialog

class DismissAndFinishHandler(
    private val activity: AddMoneyActivity
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        activity.finish()
        dialog.dismiss()
    }
}
