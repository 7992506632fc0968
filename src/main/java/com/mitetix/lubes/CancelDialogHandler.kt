/*
 * Dialog callback that reports ResultState.CANCELLED to the supplied listener and then dismisses
 * the dialog.
 */
package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class CancelDialogHandler(private val onCancelled: (ResultState) -> Unit) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        onCancelled(ResultState.CANCELLED)
        dialog.dismiss()
    }
}
