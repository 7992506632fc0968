package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

// Dismisses the dialog and reports success to the callback.
class DialogSuccessHandler(
    private val callback: (ResultState) -> Unit
) : (Any) -> Unit {

    /**
     * The dialog is dismissed before the callback runs, so the callback sees it closed.
     */
    override fun invoke(p1: Any) {
        val dialog = p1 as Dialog
        dialog.dismiss()
        callback(ResultState.SUCCESS)
    }

}
