/*
 * Reacts to the outcome of a receipt download in the receipt fragment. showLoading runs first for
 * every outcome, and the action button is made visible again in both branches. Any state other
 * than SUCCESS goes through b0.y with the generic retry text, while SUCCESS shows a confirmation
 * dialog.
 */
package com.mitetix.hpGas.payment

import android.view.View
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class ReceiptDownloadStatusHandler(
    private val fragment: PaymentReceiptFragment
): (ResultState) -> Unit {
    override fun invoke(p1: ResultState) {
        fragment.showLoading().also {
            if (p1 != ResultState.SUCCESS) {
                b0.y(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong_try_again)
                )
                fragment.binding.actionButton.visibility = View.VISIBLE
            } else {
                fragment.binding.actionButton.visibility = View.VISIBLE
                showErrorDialog(fragment.requireActivity(), "Receipt Downloaded Successfully")
            }
        }
    }
}
