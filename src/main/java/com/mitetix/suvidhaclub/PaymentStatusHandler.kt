/*
 * Interprets a payment status result for the payment activity after closing its loading dialog. A
 * server error shows a dialog, and dismissing it also leaves the screen through
 * PaymentDialogDismissHandler. A resource error shows the referenced string. A success is routed
 * by the refill order status. Other Result2 kinds show nothing.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

internal class PaymentStatusHandler(
    private val activity: SuvidhaClubPaymentActivity,
    private val fallbackMessage: String?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val result = result as Result2<*>
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // An empty message falls back to the generic retry text.
                val safe = result.message.toString()
                showErrorDialogWithCallback(
                    activity,
                    safe.ifEmpty { activity.getString(R.string.something_went_wrong_try_again) },
                    PaymentDialogDismissHandler(activity)
                )
            }
            is Result2.ResourceError -> showErrorDialog(activity, activity.getString(result.resId))
            is Result2.Success<*> -> {
                val response = result.data as Response<RefillDtls>?
                val refillDtls = response?.data
                // A response with no data shows nothing. A null orderStatus becomes "" and goes to
                // the else branch.
                refillDtls?.let {
                    // 16007 shows the invoice, 16006 means the bank failed the transaction
                    when (it.orderStatus ?: "") {
                        "16007" -> {
                            val invoice = it.htmlInvoice
                            // A 16007 status with a null or empty invoice shows nothing at all.
                            if (!invoice.isNullOrEmpty()) {
                                activity.openPaymentStatus(invoice)
                            }
                        }
                        "16006" -> showErrorDialog(activity, activity.getString(R.string.transaction_failed_by_bank))
                        else -> showErrorDialog(
                            activity,
                            fallbackMessage ?: activity.getString(R.string.transaction_pending_from_banking)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
