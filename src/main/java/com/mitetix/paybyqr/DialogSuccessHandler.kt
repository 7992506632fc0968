/*
 * Closes the given dialog and then reports ResultState.SUCCESS to the supplied callback, in that
 * order.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class DialogSuccessHandler(
    private val onSuccess: (result: ResultState) -> Unit
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        onSuccess(ResultState.SUCCESS)
    }
}
