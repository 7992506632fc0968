package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

internal class CancelDismissAction(
    private val callback: (ResultState) -> Unit
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // Reports CANCELLED before dismissing, so the callback runs while the dialog is still
        // showing.
        callback.invoke(ResultState.CANCELLED)
        dialog.dismiss()
    }

}
