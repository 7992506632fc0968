package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

/**
 * Closes the dialog first, then reports SUCCESS to the caller.
 */
class SuccessDismissHandler(
    private val onResult: (ResultState) -> Unit
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        onResult(ResultState.SUCCESS)
    }
}
