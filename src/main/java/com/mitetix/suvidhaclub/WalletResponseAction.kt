/*
 * Handles the wallet payment reply for SuvidhaClubPaymentActivity. The loading dialog is dismissed
 * for every outcome and errors are reported to the user. On success a Cylinder_Booked tracking
 * event with the transaction amount is sent, and then the returned HTML invoice, if any, is
 * opened.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

internal class WalletResponseAction(private val activity: SuvidhaClubPaymentActivity) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        activity.apply {
            dismissLoadingDialog()
            when (response) {
                is Result2.ServerError -> {
                    val errorMessage = response.message
                    // A non-empty server message is shown through showErrorDialog.
                    if (!errorMessage.isNullOrEmpty()) {
                        showErrorDialog(this, errorMessage)
                    } else {
                        // In this branch errorMessage is always null or empty, so message always
                        // resolves to the something_went_wrong_try_again string.
                        val message = errorMessage.orEmpty().ifEmpty {
                            getString(R.string.something_went_wrong_try_again)
                        }
                        b0.y(this, message)
                    }
                }

                is Result2.ResourceError -> {
                    b0.y(this@apply, getString(response.resId))
                }

                is Result2.Success<*> -> {
                    (response.data as Response<LPGWalletResponse>?)?.data?.let { data ->
                        // Build the event list with transaction details
                        val paramList = ArrayList<Pair<String, Any>>()
                        // A null or non-numeric subscriptionAmount is tracked as 0.0: "abc" gives
                        // 0.0 and "250" gives 250.0.
                        val transactionAmount = subscriptionAmount?.toDoubleOrNull() ?: 0.0
                        paramList.add(Pair(first = "Transaction Amount", second = transactionAmount))
                        val availableBalance =
                            homeViewModel.getAvailableBalance().toDoubleOrNull() ?: 0.0
                        val totalAmount = subscriptionAmount?.toDoubleOrNull() ?: 0.0
                        // The event is sent before the invoice check, so it is tracked even when
                        // htmlInvoice is null or empty and nothing is opened.
                        trackEvent(
                            name = "Cylinder_Booked",
                            credentials = paramList)
                        if (!data.htmlInvoice.isNullOrEmpty())
                            openPaymentStatus(data.htmlInvoice)
                            }
                    }
                else -> {}
            }

        }
    }
}
