/*
 * Reacts to the outcome of a receipt download in PaymentReceiptFragment. It first restores the
 * content view. On failure it passes a retry message to b0.y. On SUCCESS it posts a receipt
 * notification for the file, with reference, payment mode and status taken from the fragment
 * arguments, then shows a confirmation dialog. Both paths make the feedback view visible.
 */
package com.mitetix.paybyqr

import android.view.View
import com.mitetix.constants.enums.ResultState
import com.mitetix.R
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import java.io.File

class ReceiptDownloadHandler(private val fragment: PaymentReceiptFragment, private val receiptFile: File) : Function1<ResultState, Unit> {

    override fun invoke(result:ResultState) {
        fragment.apply {
            showContent()
            // Every state other than SUCCESS, CANCELLED included, takes the failure path.
            if (result != ResultState.SUCCESS) {
                b0.y(requireContext(), getString(R.string.something_went_wrong_try_again))
                getBinding().feedback.visibility = View.VISIBLE
            } else {
                // The absolute form of the path is handed on, so a relative receiptFile resolves
                // against the working directory.
                val file : File = receiptFile.absoluteFile
                // The notification is skipped when activity is null. A missing argument key shows
                // "-", but when arguments is null, the status line alone ends in an empty string.
                activity?.let { activity ->
                    ReceiptNotifier.showReceiptNotification(
                        activity,
                        file,
                        "Transaction Reference : ${arguments?.getString(
                            "TRANSACTION_ID",
                            "-"
                        ) ?: "-"}",
                        "Payment Mode : ${arguments?.getString("PAYMENT_SOURCE", "-") ?: "-"}",
                        "Status : ${arguments?.getString("TRANSACTION_STATUS", "-") ?: ""}"
                    )
                }
                getBinding().feedback.visibility = View.VISIBLE
                showErrorDialog(requireActivity(), "Receipt Downloaded Successfully")
            }
        }
    }
}
