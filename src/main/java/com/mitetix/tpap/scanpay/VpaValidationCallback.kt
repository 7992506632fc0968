/*
 * Handles the SDK reply to the payee address check started by ScanAndPayFragment.startPayment. A
 * reply carrying mobile app data with any of balance, details, originalTxnMsg or result set is
 * parsed through TpapViewModel. A code of "0000" is refused with the merchant-only message, and
 * any other code opens PayToUpiIdFragment with the payee name, code, lowercased address, amount
 * bounds, the range's Boolean flag and the note. Other replies and failures show an error dialog
 * that pops one back-stack entry.
 */
package com.mitetix.tpap.scanpay

import com.mitetix.ui.viewmodels.TpapViewModel
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.tpap.merchantpayment.PayToUpiIdFragment
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse

/**
 * amountRange is the value computed from the QR amounts by TpapViewModel, and its first element
 * may be a Pair of numbers or a single Double.
 */
class VpaValidationCallback(
    val fragment: ScanAndPayFragment,
    val amountRange: Pair<Any, Boolean>,
    val virtualAddress: String,
    val note: String?
) :
    UltraSDKCallBack {
    override fun onFailure(response: USDKResponse?, e: Throwable?) {
        // Same message lookup as startPayment's onFailure: a responseMessages entry for the
        // response code replaces the SDK message.
        var message = response?.message
        if (fragment.responseMessages.containsKey(response?.response)) {
            message = fragment.responseMessages[response?.response]
        }
        fragment.activity?.let { activity ->
            activity.showErrorDialogWithCallback(message) {
                it.dismiss()
                fragment.popBackStack(1)
            }
        }
    }

    override fun onResponse(response: USDKResponse?) {
        if (response?.mobileAppData != null) {
            val mobileAppData = response.mobileAppData
            if (mobileAppData.balance != null || mobileAppData.details != null || mobileAppData.originalTxnMsg != null || mobileAppData.result != null) {
                val data = TpapViewModel.parseMobileAppResult(response)
                // Unlike the other errors, this dialog only dismisses and does not pop the back
                // stack.
                if (data["code"] == "0000") {
                    fragment.activity
                        ?.showErrorDialogWithCallback(fragment.getString(R.string.only_merchant_transaction_allowed)) {
                            it.dismiss()
                        }
                } else {

                    // A Pair gives two Doubles, e.g. (100, 500) gives 100.0 and 500.0. A Double
                    // gives the same value for both bounds, e.g. 250.0 gives 250.0 to 250.0, and
                    // Double.MAX_VALUE gives MAX_VALUE for both. Any other type also gives
                    // MAX_VALUE for both.
                    val (fromAmount, toAmount) = when (val first = amountRange.first) {
                        is Pair<*, *> -> {
                            (first.first as Number).toDouble() to (first.second as Number).toDouble()
                        }
                        is Double -> {
                            if (first != Double.MAX_VALUE) {
                                first to first
                            } else {
                                Double.MAX_VALUE to Double.MAX_VALUE
                            }
                        }
                        else -> Double.MAX_VALUE to Double.MAX_VALUE
                    }
                    println("fromAmount: $fromAmount || toAmount: $toAmount")

                    // The address is lowercased before it is handed on, and the payee name and
                    // code are looked up from the parsed result by key.
                    val bundle = PayToUpiIdFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to data["Mask Name"],
                            "INTENT_DATA_2" to data["code"],
                            "INTENT_DATA_3" to virtualAddress.lowercase(),
                            "INTENT_DATA_4" to fromAmount,
                            "INTENT_DATA_5" to toAmount,
                            "INTENT_DATA_6" to amountRange.second,
                            "INTENT_DATA_7" to note
                        )
                    }
                    // The fragment class name serves as the back-stack entry name.
                    fragment.showFragment(
                        bundle, backStackName = PayToUpiIdFragment::class.java.name
                    )
                }
            } else {
                // Mobile app data is present but all four fields are null, so the SDK message is
                // shown.
                fragment.activity
                    ?.showErrorDialogWithCallback(response.message) {
                        it.dismiss()
                        fragment.popBackStack(1)
                    }
            }
        } else {
            // The response or its mobile app data is null, so the message may itself be null.
            fragment.activity?.showErrorDialogWithCallback(response?.message) {
                it.dismiss()
                fragment.popBackStack(1)
            }
        }
    }

}
