/*
 * Handles the result of loading feedback options for the transaction details screen. It always
 * hides the loading dialog first. Server and resource errors show an error dialog. On success it
 * refills the fragment's entries and then enables the rating bar with a RatingChangeListener; any
 * other Result2 kind only hides the dialog.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewstatement.model.TransactionScalePointModel

internal class FeedbackListResultHandler(
    private val fragment: TransactionDetailsFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        if (result is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), result.message)
        } else if (result is Result2.ResourceError) {
            showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
        } else if (result is Result2.Success<*>) {
            val successResponse = result.data as Response<TransactionScalePointModel>?
            fragment.entries.clear()
            fragment.entries.addAll(successResponse?.data?.transactionFeedbackListByScale ?: emptyList())
            // The rating bar becomes usable only on success; the error paths leave it as it was.
            fragment.binding.ratingBar.isEnabled = true
            fragment.binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(fragment)
        }
    }
}
