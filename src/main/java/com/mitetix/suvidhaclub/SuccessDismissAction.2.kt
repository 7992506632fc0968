package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

internal class SuccessDismissAction(
    private val callback: (ResultState) -> Unit
) : (Dialog) -> Unit {

    /**
     * Dismisses before reporting SUCCESS, the reverse of CancelDismissAction's order.
     */
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        callback.invoke(ResultState.SUCCESS)
    }

}
