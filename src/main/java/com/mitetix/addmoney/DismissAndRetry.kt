/*
 * Dialog callback that closes the dialog, then opens the app settings through
 * AddMoneyActivity.openAppSettings.
 */
package com.mitetix.addmoney

import android.app.Dialog

internal class DismissAndRetry(private val activity : AddMoneyActivity): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        AddMoneyActivity.openAppSettings(activity)
    }
}
