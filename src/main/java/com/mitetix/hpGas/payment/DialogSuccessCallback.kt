/*
 * Dialog handler that dismisses the dialog first and only then reports SUCCESS to the wrapped
 * callback.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class DialogSuccessCallback(private val callback: (ResultState) -> Unit) : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
            callback.invoke(ResultState.SUCCESS)
        }
    }
