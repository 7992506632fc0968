/*
 * Handles a finished receipt save for the receipt screen: on failure it passes a retry message to
 * b0.y, and on success it deletes the file given at construction, posts a notification for the
 * saved file and shows a confirmation dialog.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import java.io.File

class ReceiptDownloadAction(
    private val transactionStatusFragment: UpiPaymentReceiptFragment,
    private val file: File
) : (ResultState, File?) -> Unit {


    override fun invoke(resultState: ResultState, savedFile: File?) {
        transactionStatusFragment.apply {
            // Every state other than SUCCESS counts as a failure.
            if (resultState != ResultState.SUCCESS) {
                b0.y(
                    requireContext(),
                    getString(R.string.something_went_wrong_try_again)
                )
            } else {
                // The file from the constructor is removed here, while the notification points at
                // savedFile instead.
                file.delete()
                val absolutePath = savedFile?.absoluteFile
                // A null savedFile skips the notification, but the success dialog below still
                // shows.
                if (absolutePath != null) {
                    activity?.run {
                        // Each text line falls back to a dash when arguments are null or the key
                        // is absent, e.g. no INTENT_DATA_3 gives Amount : -; the date is read from
                        // the screen's detail text.
                        ReceiptNotifier.showReceiptNotification(
                            this,
                            absolutePath,
                            "UPI Transaction ID : ${
                                arguments?.getString(
                                    "INTENT_DATA_1",
                                    "-"
                                ) ?: "-"
                            }",
                            "Amount : ${
                                arguments?.getString(
                                    "INTENT_DATA_3",
                                    "-"
                                ) ?: "-"
                            }",
                            "Transaction Date : ${binding.detailText.text}"
                        )
                    }
                }
                showErrorDialog(
                    requireActivity(),
                    "Receipt Downloaded Successfully"
                )
            }
        }
    }
}
