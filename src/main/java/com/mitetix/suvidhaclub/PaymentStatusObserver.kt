/*
 * Handles the merchant-QR payment result. After dismissing the loading dialog it shows server or
 * resource errors. On success it either opens the HTML invoice or reports a bank failure.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class PaymentStatusObserver(
    private val activity: SuvidhaClubPaymentActivity
) : (Result2<Response<Data>?>) -> Unit {

    override fun invoke(result: Result2<Response<Data>?>) {
        with(activity) {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(result.message)
                }

                is Result2.ResourceError -> {
                    getString(result.resId).let {
                        showErrorDialog(it)
                    }
                }

                is Result2.Success -> {
                    // A null response or null payload does nothing further, so no dialog appears.
                    val data = result.data?.data

                    if (data != null) {
                        // Only status 1 counts as paid. Any other value, such as 0, shows the
                        // transaction-failed-by-bank message.
                        if (data.status == 1) {
                            data.htmlInvoice?.let {
                                // A null or empty invoice on a paid result is skipped, so
                                // openPaymentStatus only ever receives non-empty HTML.
                                if (it.isNotEmpty()) {
                                    openPaymentStatus(it)
                                }
                            }
                        } else {
                            getString(R.string.transaction_failed_by_bank).let {
                                showErrorDialog(it)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
