/*
 * Finishes sharing a receipt. Any state other than SUCCESS shows the generic retry message and
 * returns. On SUCCESS it deletes the source file, posts a receipt notification for the output file
 * using values from the fragment arguments, then shows a confirmation dialog that runs
 * ReceiptDialogDismissAction.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0
import java.io.File

internal class ReceiptShareHandler(
    private val fragment: TransactionDetailsFragment,
    private val file: File
) : (ResultState, File?) -> Unit {
    override fun invoke(state: ResultState, outFile: File?) {
        if (state != ResultState.SUCCESS) {
            b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
            return
        }
        // The source file is deleted before outFile is checked, so it is removed even when outFile
        // is null.
        file.delete()
        val path = outFile?.absoluteFile
        // With no output file or no attached activity the notification is skipped, but the
        // confirmation dialog below still shows.
        if (path != null) {
            val activity = fragment.activity
            if (activity != null) {
                ReceiptNotifier.showReceiptNotification(
                    activity, path,
                    "Transaction Reference : " + (fragment.arguments?.getString("TRANSACTION_ID", "-") ?: "-"),
                    "Payment Mode : " + (fragment.arguments?.getString("PAYMENT_SOURCE", "-") ?: "-"),
                    "Status : " + (fragment.arguments?.getString("TRANSACTION_STATUS", "-") ?: "")
                )
            }
        }
        showErrorDialogWithCallback(
            fragment.requireActivity(),
            "Receipt Downloaded Successfully",
            ReceiptDialogDismissAction(fragment)
        )
    }
}
