/*
 * Reports CANCELLED to the callback, then dismisses the given dialog, in that order.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class DialogCancelHandler(
    private val onDismiss: ((ResultState) -> Unit)
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        onDismiss(ResultState.CANCELLED)
        dialog.dismiss()
    }
}
