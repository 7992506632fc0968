/*
 * Handles the reply to an invoice request for SuvidhaClubPaymentActivity as a function object. On
 * success it opens the returned HTML invoice through the activity's openPaymentStatus, and on
 * either error variant it shows an error dialog. Every call goes through the activity via apply,
 * so the handler keeps no state of its own.
 */
package com.mitetix.suvidhaclub

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class InvoiceDisplayAction(
    private val activity: SuvidhaClubPaymentActivity
) : (Result2<*>) -> Unit {

    override fun invoke(response: Result2<*>) {
        activity.apply {
            when (response) {
                is Result2.Success<*> -> {
                    (response.data as Response<Data>?)?.data?.let { data ->

                        val transactionAmount = subscriptionAmount?.toDoubleOrNull() ?: 0.0
                        val availableBalance = homeViewModel.getAvailableBalance()?.toDoubleOrNull() ?: 0.0
                        val totalAmount = subscriptionAmount?.toDoubleOrNull() ?: 0.0
                        // A null or empty htmlInvoice leaves the screen unchanged and shows no
                        // message.
                        if (!data.htmlInvoice.isNullOrEmpty())
                            openPaymentStatus(data.htmlInvoice)
                    }
                }

                is Result2.ResourceError -> {
                    // ResourceError carries a string resource id, resolved with the activity's
                    // getString, while ServerError carries the message text itself.
                    showErrorDialog(this@apply, getString(response.resId))
                }

                is Result2.ServerError -> {
                    showErrorDialog(this@apply, response.message)
                }
                else -> {}
            }
        }
    }
}
