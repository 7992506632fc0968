/*
 * Dialog handler that reports CANCELLED to the wrapped callback first and then dismisses the
 * dialog it receives.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog
import com.mitetix.constants.enums.ResultState

class DialogCancelCallback(private val callback: (ResultState) -> Unit) : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            callback.invoke(ResultState.CANCELLED)
            dialog.dismiss()
        }
    }
