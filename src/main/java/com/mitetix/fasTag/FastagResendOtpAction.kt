package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.utility.showOtpDialogDefault

/** Positive action of the OTP-sent dialog: opens the OTP entry dialog. */
class FastagResendOtpAction(
    private val fragment:      FastagUpdateFragment,
    private val tagData:       Data,
    private val vehicleNumber: String,
    private val mobileNumber:  String
) : Function1<Dialog, Unit> {
    /**
     * Opens the OTP entry dialog. Submit gets this tag's reference id, and resend requests a new
     * OTP for the same vehicle and mobile number.
     */
    override fun invoke(dialog: Dialog) {
        val hppayRefID = tagData.hppayRefID
        fragment.activity?.let { ctx ->
            showOtpDialogDefault(ctx, 
                FastagBankSubmitHandler(fragment, hppayRefID),
                FastagGenerateOtpHandler(fragment, vehicleNumber, mobileNumber),
                DialogDismissHandler
            )
        }
        // Runs whether or not the OTP dialog opened, so a detached fragment still closes this
        // dialog.
        dialog.dismiss()
        // The OTP-sent prompt is a confirm dialog, whose callback owns the shared dialog flag.
        com.mitetix.utility.dialogShowing = false
    }
}
