/*
 * Handles the receipt download result: on failure the retry message is passed to b0.y, and on
 * success a dialog confirms the download and sends the fragment back once it is dismissed.
 */
package com.mitetix.paymentreceipt

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

internal class ReceiptDownloadCallback(val fragment: PaymentReceiptFragment) : Function1<ResultState, Unit> {
    override fun invoke(result: ResultState) {
        if(result!=ResultState.SUCCESS) {
            b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
        } else {
            showErrorDialogWithCallback(fragment.requireActivity(), "Receipt Downloaded Successfully",
                DismissDialogAndGoBack(fragment)
            )
        }
    }
}
