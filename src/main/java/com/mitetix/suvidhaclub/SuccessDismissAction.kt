/*
 * Dialog button action that dismisses the dialog first and then reports SUCCESS. This is the
 * reverse of CancelDismissAction's order.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class SuccessDismissAction(private val callback: ((ResultState) -> Unit)) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        callback(ResultState.SUCCESS)
    }
}
