/*
 * Maps a receipt download state to user feedback on the receipt screen: SUCCESS shows a Receipt
 * Downloaded Successfully dialog, while every other state passes the retry string to b0.y with the
 * fragment's context.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class ReceiptDownloadResultHandler(
    private val transactionStatusFragment: UpiPaymentReceiptFragment
) : (ResultState) -> Unit {
    override fun invoke(resultState: ResultState) {
        transactionStatusFragment.apply {
            if (resultState != ResultState.SUCCESS) {
                b0.y(
                    requireContext(),
                    getString(R.string.something_went_wrong_try_again)
                )
            } else {
                showErrorDialog(
                    requireActivity(),
                    "Receipt Downloaded Successfully"
                )
            }
        }
    }
}
