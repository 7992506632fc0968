/*
 * Dialog callback that shows the loading dialog and requests an IDFC verification OTP. The request
 * carries the vehicle number, the tag id, the IDFC bank id and "A". The dialog stays open, and
 * FastagErrorToastHandler reports only failures.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.extensions.observeInOwner

class FastagGenerateOtpHandler(
    private val fragment: FastagUpdateFragment,
    private val vehicleNumber: String,
    private val tagId: String
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        FastagUpdateFragment.DEFAULT_ARG
        fragment.showLoadingDialog()
        fragment.observeInOwner(
            fragment.viewModel.doSendOTPForIDFCVerification(
                vehicleNumber, tagId,
                fragment.viewModel.getIdfcBankId(), "A"
            ),
            FastagErrorToastHandler(fragment)
        )
    }
}
