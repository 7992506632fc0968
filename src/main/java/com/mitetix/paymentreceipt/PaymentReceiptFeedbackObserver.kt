/*
 * Handles the result of loading feedback options for the receipt's rating bar. The loading dialog
 * is closed first, and errors are shown in a dialog. A success fills the fragment's pendingItems
 * and only then enables the rating bar with a RatingChangeListener. Other Result2 cases do nothing
 * beyond closing the loading dialog.
 */
package com.mitetix.paymentreceipt

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewstatement.model.TransactionScalePointModel

class PaymentReceiptFeedbackObserver(private val fragment:PaymentReceiptFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // Handle server error
                showErrorDialog(fragment.requireActivity(), result.message)
            }

            is Result2.ResourceError -> {
                // Handle resource error
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }

            is Result2.Success -> {
                // Clearing first keeps pendingItems to the latest response only; a null response
                // or null list leaves it empty.
                fragment.pendingItems.clear()
                val response = result.data as Response<TransactionScalePointModel>?
                fragment.pendingItems.addAll(response?.data?.transactionFeedbackListByScale ?: emptyList())
                var receiptType: String? = fragment.arguments?.getString("RECEIPT_TYPE", "")
                var transactionType: String? = fragment.arguments?.getString("TRANSACTION_TYPE", "")
                fragment.binding!!.ratingBar.isEnabled = true
                fragment.binding!!.ratingBar.onRatingBarChangeListener = RatingChangeListener(fragment,receiptType,transactionType)
            }

            else -> {}
        }
    }
}
