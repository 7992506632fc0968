/*
 * Reports the outcome of an LPG payment. The loading dialog is dismissed first for every outcome.
 * On success a dialog shows the transaction id and the refill order number, and dismissing that
 * dialog runs RedirectAfterDismissAction to move on to the next fragment.
 */
package com.mitetix.suvidhaclub

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

internal class PaymentSuccessAction(
    private val activity: SuvidhaClubPaymentActivity
) : (Result2<*>) -> Unit {

    override fun invoke(response: Result2<*>) {
        activity.apply {
            dismissLoadingDialog()
            when (response) {
                is Result2.Success<*> -> {
                    (response.data as Response<List<Data>>?)?.data?.let {
                        // Only the first element's RefillDtls is used, and an empty list shows
                        // nothing. A null RefillDtls still shows the dialog, with "null" in both
                        // places through string concatenation.
                        if (it.isNotEmpty()) {
                            val refillDtls = it[0].RefillDtls
                            showErrorDialogWithCallback(this,  "LPG Payment has been done successfully\n Your Transaction Id is - "+refillDtls?.HPCTransactionId + " and Your Refill Order Number is- "+refillDtls?.refillOrderNum,RedirectAfterDismissAction(this@apply))
                        }
                    }
                }

                is Result2.ResourceError -> {
                    b0.y(this@apply, getString(response.resId))
                }

                is Result2.ServerError -> {
                    b0.y(this@apply, response.message)
                }
                else -> {}
            }
        }
    }
}
