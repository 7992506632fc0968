/*
 * Dialog callback that reports CANCELLED to the supplied callback before dismissing the dialog.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class CancelDismissHandler(private val onResult: (ResultState) -> Unit) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        onResult(ResultState.CANCELLED)
        dialog.dismiss()
    }
}
