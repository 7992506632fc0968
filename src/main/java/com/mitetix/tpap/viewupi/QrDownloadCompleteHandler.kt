/*
 * Completion callback for a QR download that receives a status and the saved file. For any status
 * but SUCCESS, it passes the generic retry string to b0.y. On SUCCESS, it deletes the imageFile
 * given at construction and posts a notification for the saved file when both the file and an
 * activity exist. It then shows a fixed downloaded message.
 */
package com.mitetix.tpap.viewupi

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.ReceiptNotifier
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import java.io.File

internal class QrDownloadCompleteHandler(
    private val fragment: ViewUpiFragment,
    private val imageFile: File
) : (ResultState, File?) -> Unit {

    override fun invoke(status: ResultState, savedFile: File?) {

        if (status != ResultState.SUCCESS) {

            b0.y(
                fragment.requireContext(),
                fragment.getString(R.string.something_went_wrong_try_again)
            )

        } else {

            // The delete runs only on success, so the constructor's file is kept when saving
            // fails.
            imageFile.delete()

            savedFile?.absoluteFile?.let { file ->

                fragment.activity?.let { activity ->

                    ReceiptNotifier.showQrNotification(
                        activity,
                        fragment.getString(R.string.app_name),
                        file
                    )
                }
            }

            showErrorDialog(
                fragment.requireActivity(),
                "QR Code Downloaded Successfully"
            )
        }
    }
}
