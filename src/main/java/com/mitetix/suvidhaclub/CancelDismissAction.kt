/*
 * Dialog button action that reports CANCELLED to the callback first and then dismisses the dialog
 * it was given.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class CancelDismissAction(private val callback: ((ResultState) -> Unit)) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        callback.invoke(ResultState.CANCELLED)
        dialog.dismiss()
    }
}
