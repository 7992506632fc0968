/*
 * Reacts to a receipt download result. Any state other than SUCCESS shows the generic retry
 * message through b0.y and stops there. SUCCESS shows a confirmation dialog that runs
 * ReceiptSuccessDismissAction when it is closed.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

internal class ReceiptDownloadResultHandler(
    private val fragment: TransactionDetailsFragment
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        if (state != ResultState.SUCCESS) {
            b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
            return
        }
        showErrorDialogWithCallback(
            fragment.requireActivity(),
            "Receipt Downloaded Successfully",
            ReceiptSuccessDismissAction(fragment)
        )
    }
}
