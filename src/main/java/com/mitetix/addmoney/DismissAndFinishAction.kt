/*
 * Callback that dismisses a dialog, then finishes the add-money activity.
 */
package com.mitetix.addmoney

import android.app.Dialog

class DismissAndFinishAction(private val activity: AddMoneyActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
