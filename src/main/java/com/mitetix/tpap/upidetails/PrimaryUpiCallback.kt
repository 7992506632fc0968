/*
 * Handles the SDK result of setting a UPI address as primary. Both callbacks first close the
 * fragment's loading dialog. A successful response shows a confirmation dialog, and any other
 * outcome is passed to UpiDetailsFragment.showResultMessage.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse

class PrimaryUpiCallback(
    private val fragment: UpiDetailsFragment
) : UltraSDKCallBack {
    override fun onFailure(
        response: USDKResponse?,
        throwable: Throwable?
    ) {
        fragment.dismissLoadingDialog()
        UpiDetailsFragment.showResultMessage(fragment, response)
    }

    override fun onResponse(
        response: USDKResponse?
    ) {
        fragment.dismissLoadingDialog()
        // Success means the message contains "Transaction Successful", ignoring case, so
        // "transaction successful." counts; a null response or message is failure.
        val isSuccessful =
            response?.message?.contains(
                "Transaction Successful",
                true
            ) ?: false
        if (isSuccessful) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                "UPI ${fragment.upiAddress} has been set as primary",
                DismissDialogAction
            )
        } else {
            UpiDetailsFragment.showResultMessage(fragment, response)
        }
    }

    /**
     * Only closes the confirmation dialog, with no navigation afterwards.
     */
    private object DismissDialogAction : (Dialog) -> Unit {
        override fun invoke(
            dialog: Dialog
        ) {
            dialog.dismiss()
        }
    }
}
