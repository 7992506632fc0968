/*
 * Completes a receipt share once the receipt file has been produced. On failure it shows the
 * generic retry text and restores the action button. On success it deletes the file given at
 * construction and posts a notification for the callback's file, labelled from the fragment's
 * arguments. It then restores the button and shows a confirmation dialog.
 */
package com.mitetix.hpGas.payment

import android.view.View
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import com.mitetix.R
import java.io.File

class ReceiptShareHandler(
    private val fragment: PaymentReceiptFragment,
    private val file: File
): (ResultState, File?) -> Unit {
    override fun invoke(p1: ResultState, p2: File?) {
        fragment.showLoading().also {
            if (p1 != ResultState.SUCCESS) {
                b0.y(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong_try_again)
                )
                fragment.binding.actionButton.visibility = View.VISIBLE
            } else {
                // Only the constructor's file is deleted. The callback file p2 is the one the
                // notification points to.
                file.delete()

                val receiptFile = p2?.absoluteFile
                receiptFile?.let {
                    // If p2 is null or the fragment has no activity, the notification is skipped,
                    // but the button and dialog still appear.
                    fragment.activity?.let { activity ->
                        ReceiptNotifier.showReceiptNotification(
                            activity,
                            it,
                            "Transaction Reference : ${fragment.arguments?.getString("TRANSACTION_ID", "-") ?: "-"}",
                            "Payment Mode : ${fragment.arguments?.getString("PAYMENT_SOURCE", "-") ?: "-"}",
                            "Status : ${fragment.arguments?.getString("TRANSACTION_STATUS", "-") ?: ""}"
                        )
                    }
                }

                fragment.binding.actionButton.visibility = View.VISIBLE
                showErrorDialog(fragment.requireActivity(), "Receipt Downloaded Successfully")
            }
        }
    }
}
