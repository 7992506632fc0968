/*
 * Handles an SDK response for MerchantUpiIdFragment. A failure, or a response without app data,
 * shows the response message and keeps the screen open. A non-zero response code shows the SDK
 * message. A parsed code of 0000 asks for a valid UPI id. Any other result opens
 * PayToUpiIdFragment with the parsed name, the code and the entered text.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.ui.viewmodels.TpapViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse
import java.util.Locale

internal class UpiVerificationCallback(
    private val fragment: MerchantUpiIdFragment
) : UltraSDKCallBack {

    override fun onFailure(uskaResponse: USDKResponse?, th: Throwable?) {
        fragment.dismissLoadingDialog()
        fragment.showResponseMessage(uskaResponse, false)
    }

    override fun onResponse(uskaResponse: USDKResponse?) {
        with(fragment) {
            dismissLoadingDialog()
            if (uskaResponse?.mobileAppData == null) {
                showResponseMessage(uskaResponse, false)
                return
            }
            // A null, empty or non-numeric code becomes Int.MIN_VALUE, which is non-zero and so is
            // rejected; "0" and "00" both parse to 0 and continue.
            val intValue =
                uskaResponse.response?.let { it.ifEmpty { null }?.toIntOrNull() }
                    ?: Int.MIN_VALUE
            if (intValue != 0) {
                if (activity != null) {
                    activity?.showErrorDialog(uskaResponse.message)
                }
                return
            }
            val parseMobileAppResult = TpapViewModel.parseMobileAppResult(uskaResponse)
            if (parseMobileAppResult["code"] == "0000" && activity != null) {
                activity?.showErrorDialogWithCallback(
                    message = "Enter a valid UPI Id",
                    callback = {
                        binding?.amountInput?.setText(null)
                        it.dismiss()
                    }
                )
            } else {
                val newInstance: Fragment = PayToUpiIdFragment()
                val str = binding?.amountInput?.text.toString()

                // The entered text is lowercased with Locale.ROOT so the result does not depend on
                // the device locale; WHICH_ACTIVITY names this fragment as the caller.
                newInstance.arguments = bundleOf(
                    "INTENT_DATA_1" to parseMobileAppResult["Mask Name"],
                    "INTENT_DATA_2" to parseMobileAppResult["code"],
                    "INTENT_DATA_3" to str.lowercase(Locale.ROOT),
                    "WHICH_ACTIVITY" to MerchantUpiIdFragment::class.java.name
                )
                // The new fragment's back stack entry is named after the PayToUpiIdFragment class.
                showFragment(
                    newInstance,
                    backStackName = PayToUpiIdFragment::class.java.name
                )
            }
        }
    }
}
