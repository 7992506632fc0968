package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

/**
 * Only dismisses the dialog. The callback is never invoked, so cancelling triggers nothing.
 */
class CancelDismissAction(private val callback: ((ResultState) -> Unit)) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
