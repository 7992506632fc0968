/*
 * Reports a QR download outcome. Any status other than SUCCESS passes the generic retry string to
 * b0.y. SUCCESS shows a fixed downloaded message through showErrorDialog. No files are touched.
 */
package com.mitetix.tpap.viewupi

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

internal class QrDownloadStatusHandler(
    private val fragment: ViewUpiFragment
) : (ResultState) -> Unit {

    override fun invoke(status: ResultState) {

        if (status != ResultState.SUCCESS) {

            b0.y(
                fragment.requireContext(),
                fragment.getString(R.string.something_went_wrong_try_again)
            )

        } else {

            showErrorDialog(
                fragment.requireActivity(),
                "QR Code Downloaded Successfully"
            )
        }
    }
}
