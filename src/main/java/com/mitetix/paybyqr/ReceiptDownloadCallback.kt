/*
 * Receives the result of saving a payment receipt for PaymentReceiptFragment. Any state other than
 * SUCCESS restores the receipt view and stops. On success it deletes the file given at
 * construction and may post a receipt notification for the saved file. That notification uses
 * transaction reference, payment mode and status text read from the fragment's arguments. It then
 * restores the receipt view and shows a success dialog.
 */
package com.mitetix.paybyqr

import android.view.View
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import java.io.File

class ReceiptDownloadCallback(
    private val fragment: PaymentReceiptFragment,
    private val file: File
) : Function2<ResultState, File?, Unit> {

    override fun invoke(state: ResultState, savedFile: File?) {
        fragment.showContent()

        if (state != ResultState.SUCCESS) {
            b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
            fragment.getBinding().receipt.visibility = View.VISIBLE
            return
        }

        // The constructor's file is deleted, not savedFile; when savedFile is null, no
        // notification is posted but the success dialog still appears.
        file.delete()

        val absoluteFile = savedFile?.absoluteFile
        if (absoluteFile != null) {
            val context = fragment.activity
            if (context != null) {
                // A missing argument shows as "-".
                val transactionRef = "Transaction Reference : " + (fragment.arguments?.getString("TRANSACTION_ID", "-") ?: "-")
                val paymentMode = "Payment Mode : " + (fragment.arguments?.getString("PAYMENT_SOURCE", "-") ?: "-")
                val status = "Status : " + (fragment.arguments?.getString("TRANSACTION_STATUS", "-") ?: "")

                ReceiptNotifier.showReceiptNotification(
                    context,
                    absoluteFile,
                    transactionRef,
                    paymentMode,
                    status
                )
            }
        }

        fragment.getBinding().receipt.visibility = View.VISIBLE
        showErrorDialog(fragment.requireActivity(), "Receipt Downloaded Successfully")
    }
}
