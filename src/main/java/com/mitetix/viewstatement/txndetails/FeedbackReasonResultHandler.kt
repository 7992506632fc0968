/*
 * Handles the reply to a submitted feedback choice. It hides the loading dialog, then shows server
 * or resource errors in a plain dialog. On success it shows the returned reason in a dialog whose
 * dismissal runs PaymentCompleteDismissAction.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.viewstatement.model.TransactionFeedbackList

internal class FeedbackReasonResultHandler(
    private val fragment: TransactionDetailsFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        if (result is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), result.message)
        } else if (result is Result2.ResourceError) {
            showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
        } else if (result is Result2.Success<*>) {
            // A null response or null data passes a null reason on to the dialog.
            val response = result.data as Response<*>?
            val data = response?.data as TransactionFeedbackList?
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                data?.reason,
                PaymentCompleteDismissAction(fragment)
            )
        }
    }
}
