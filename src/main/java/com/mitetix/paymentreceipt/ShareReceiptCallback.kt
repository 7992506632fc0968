/*
 * Completes the receipt share flow. On failure the retry message is passed to b0.y. On success the
 * receipt file given at construction is deleted, a notification with the transaction details is
 * posted for the returned file, and a confirmation dialog exits the fragment when it is dismissed.
 */
package com.mitetix.paymentreceipt

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0
import java.io.File

internal class ShareReceiptCallback(val fragment: PaymentReceiptFragment, val receiptFile: File) : Function2<ResultState, File?, Unit> {
    override fun invoke(result: ResultState, file: File?) {
        if(result!=ResultState.SUCCESS) {
            b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
        } else {
            // receiptFile is the file passed at construction, separate from the file this result
            // delivers.
            receiptFile.delete()
            val uri = file?.absoluteFile
            fragment.activity?.let {
                if(uri!=null) {
                    // Each line reads a fragment argument with a "-" default, but when arguments
                    // is null the status falls back to an empty value instead of "-".
                    ReceiptNotifier.showReceiptNotification(
                        it,
                        uri,
                        "Transaction Reference : ${fragment.arguments?.getString("TRANSACTION_ID","-") ?: "-"}",
                        "Payment Mode : ${fragment.arguments?.getString("PAYMENT_SOURCE","-") ?: "-"}",
                        "Status : ${fragment.arguments?.getString("TRANSACTION_STATUS","-") ?: ""}",
                    )
                }
            }
            showErrorDialogWithCallback(fragment.requireActivity(), "Receipt Downloaded Successfully",
                DismissDialogAndExit(fragment)
            )
        }
    }
}
