/*
 * Handles OTP entry on the update screen. It picks a bank from two stored preference flags, shows
 * the loading dialog and starts that bank's validate-OTP request with the trimmed transaction id.
 * The result goes to an observer that holds the same dialog and a tracking list carrying that id.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.extensions.observeInOwner

class FastagBankSubmitHandler(
    private val fragment: FastagUpdateFragment,
    private val transactionId: String
) : (Dialog, String?) -> Unit {
    override fun invoke(dialog: Dialog, otp: String?) {
        val input = otp.orEmpty()
        // A missing key reads as true, so with nothing stored the IDFC path runs; the ICICI flag
        // is read only when this one is false.
        val isIdfcBank = fragment.viewModel.repository.prefs.preferences.getBoolean(
            "fasttagIdfcBankSelected",
            true
        )
        if (isIdfcBank) {
            val trimmedInput = transactionId.trim()
            fragment.showLoadingDialog()
            val postParams = ArrayList<Pair<String, Any>>()
            postParams.add(Pair("Transaction Id", trimmedInput))
            fragment.observeInOwner(
                fragment.viewModel.doValidateOtpForMoVerification(input, trimmedInput),
                FastagMapSuccessHandler(fragment, postParams, dialog)
            )
        } else {
            val isIciciBank = fragment.viewModel.repository.prefs.preferences.getBoolean(
                "fasttagIciciBankSelected",
                true
            )
            if (isIciciBank) {
                val trimmedInput = transactionId.trim()
                fragment.showLoadingDialog()
                val postParams = ArrayList<Pair<String, Any>>()
                postParams.add(Pair("Transaction Id", trimmedInput))
                fragment.observeInOwner(
                    fragment.viewModel.doValidateOtpForICICIFastag(input, trimmedInput),
                    FastagMapFailureHandler(fragment, postParams, dialog)
                )
            }
        }
        // Runs on every path right after the request starts, and also when both flags are false
        // and nothing is sent.
        dialog.dismiss()
    }
}
