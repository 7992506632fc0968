/*
 * Handles OTP entry on the map screen, choosing the bank from the fragment's fastagBankType. It
 * sends the trimmed transaction id to that bank's validate-OTP request and routes the result to
 * the matching map result handler, passing along this dialog.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.extensions.observeInOwner

class FastagBankTransactionHandler(
    private val fragment: MapFastagFragment,
    private val inputText: String
) : (Dialog, String?) -> Unit {
    override fun invoke(dialog: Dialog, otp: String?) {
        // A null OTP is sent as an empty string rather than skipping the request.
        val input = otp.orEmpty()
        // Exact string match; any other value falls through to the ICICI check, and if that fails
        // too no request is made.
        val isIdfcBank = fragment.fastagBankType == "IDFC_FASTAG"
        if (isIdfcBank) {
            val trimmedInput = inputText.trim()
            fragment.showLoadingDialog()
            val postParams = ArrayList<Pair<String, Any>>()
            postParams.add(Pair("Transaction Id", trimmedInput))
            fragment.observeInOwner(
                fragment.fastagViewModel.doValidateOtpForMoVerification(input, trimmedInput),
                FastagIdfcMapResultHandler(fragment, postParams, dialog)
            )
        } else {
            val isIciciBank = fragment.fastagBankType == "ICICI_FASTAG"
            if (isIciciBank) {
                val trimmedInput = inputText.trim()
                fragment.showLoadingDialog()
                val postParams = ArrayList<Pair<String, Any>>()
                postParams.add(Pair("Transaction Id", trimmedInput))
                fragment.observeInOwner(
                    fragment.fastagViewModel.doValidateOtpForICICIFastag(input, trimmedInput),
                    FastagIciciMapResultHandler(fragment, postParams, dialog)
                )
            }
        }
        dialog.dismiss()
    }
}
