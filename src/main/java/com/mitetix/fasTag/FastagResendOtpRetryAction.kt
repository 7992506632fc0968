package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.utility.showOtpDialogDefault

/** Positive action of the OTP-sent dialog: opens the OTP entry dialog. */
class FastagResendOtpRetryAction(
    private val fragment:      FastagUpdateFragment,
    private val tagData:       Data,
    private val vehicleNumber: String,
    private val mobileNumber:  String
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Submit uses this tag's reference id, and resend regenerates with the same vehicle and
        // mobile number.
        val hppayRefID = tagData.hppayRefID
        fragment.activity?.let { ctx ->
            showOtpDialogDefault(ctx, 
                FastagBankSubmitHandler(fragment, hppayRefID),
                FastagGenerateOtpHandler(fragment, vehicleNumber, mobileNumber),
                DialogDismissHandler
            )
        }
        // Closes the sent-notice even when the fragment is detached and no OTP dialog opened.
        dialog.dismiss()
        // The OTP-sent prompt is a confirm dialog, whose callback owns the shared dialog flag.
        com.mitetix.utility.dialogShowing = false
    }
}
