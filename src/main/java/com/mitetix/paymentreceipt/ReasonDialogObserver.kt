/*
 * Shows the reason text from a successful response in a dialog whose callback is
 * PaymentReceiptExitHandler, so closing it dismisses the dialog and routes the user off the
 * receipt screen; server and resource errors show a plain error dialog instead.
 */
package com.mitetix.paymentreceipt

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.viewstatement.model.TransactionFeedbackList

class ReasonDialogObserver(private val fragment:PaymentReceiptFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when(result) {
            is Result2.ServerError -> {
                // Handle server error
                showErrorDialog(fragment.requireActivity(), result.message)
            }

            is Result2.ResourceError -> {
                // Handle resource error
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }

            is Result2.Success -> {
                // A null response or null data passes a null reason to the dialog.
                val response = result.data as Response<TransactionFeedbackList>?
                showErrorDialogWithCallback(fragment.requireActivity(),(response?.data?.reason),PaymentReceiptExitHandler(fragment))
            }

            else -> {}
        }
    }
}
