/*
 * Handles the SDK's reply to a change-MPIN request started by UpiDetailsFragment. Both outcomes
 * first close the fragment's loading dialog, then report the result in a dialog.
 */
package com.mitetix.tpap.upidetails

import com.mitetix.R
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack

class ChangeMpinCallback(private val fragment: UpiDetailsFragment) : UltraSDKCallBack {

    override fun onFailure(
        usdkResponse: com.cyralia.ultrasdk.Models.USDKResponse?,
        throwable: Throwable?
    ) {
        fragment.dismissLoadingDialog()
        // On failure the text comes from showResultMessage, which may swap the SDK message for an
        // entry in the fragment's messageMap.
        UpiDetailsFragment.showResultMessage(fragment, usdkResponse)
    }

    override fun onResponse(usdkResponse: com.cyralia.ultrasdk.Models.USDKResponse?) {
        fragment.dismissLoadingDialog()
        val mobileAppData = usdkResponse?.mobileAppData
        // A reply without mobileAppData takes the same path as a failure.
        if (mobileAppData == null) {
            UpiDetailsFragment.showResultMessage(fragment, usdkResponse)
            return
        }

        // The match ignores case, so "Success" or "success" shows the localized success string,
        // and any other result text is shown as it is.
        val message = if (mobileAppData.result.equals("SUCCESS", ignoreCase = true)) {
            fragment.getString(R.string.upi_pin_has_been_changed_successfully)
        } else {
            mobileAppData.result
        }
        showErrorDialogWithCallback(
            fragment.requireActivity(),
            message,
            ChangeMpinDismissDialog
        )
    }
}
