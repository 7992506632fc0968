/*
 * Closes the current dialog, then opens the default OTP dialog, whose confirm action is a
 * PaymentDialogConfirmHandler built with four empty labels.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.utility.showOtpDialogDefault

/**
 * Dismisses the dialog and shows the OTP entry dialog.
 */
class PaymentDismissHandler(
    private val activity: PaymentOptionsActivity
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()

        showOtpDialogDefault(
            activity,
            PaymentDialogConfirmHandler(activity, "", "", "", ""),
            DialogDismisser2,
            DismissDialog
        )
    }
}
