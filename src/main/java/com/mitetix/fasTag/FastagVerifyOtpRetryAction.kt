package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.utility.showOtpDialog

/** Positive action of the OTP-sent dialog: opens the OTP entry dialog. */
class FastagVerifyOtpRetryAction(
    private val fragment: MapFastagFragment,
    private val tagData:  Data
) : Function1<Dialog, Unit> {
    /**
     * Opens the 6-digit OTP dialog. Submit carries this tag's reference id, and resend is routed
     * to the register click handler.
     */
    override fun invoke(dialog: Dialog) {
        val hppayRefID = tagData.hppayRefID
        fragment.activity?.let { ctx ->
            showOtpDialog(ctx, 
                FastagBankTransactionHandler(fragment, hppayRefID),
                FastagRegisterClickHandler(fragment),
                DialogCloseHandler,
                R.string.dear_user_please_enter_6_digit_otp_to_verify_mobile_number_for_fastag_mapping
            )
        }
        // Closes the sent-notice even when the fragment is detached and no OTP dialog opened.
        dialog.dismiss()
        // The OTP-sent prompt is a confirm dialog, whose callback owns the shared dialog flag.
        com.mitetix.utility.dialogShowing = false
    }
}
