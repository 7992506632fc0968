/*
 * Starts a Paytm transaction once the payment-options fetch reports back, using the initiation
 * reply that PaymentGatewayAction captured earlier. It reads mid, txnToken, callbackURL and
 * raw_Transaction_Id from that reply's map and passes the order id, mid, token, subscription
 * amount and callback URL into the objects built below. It also registers
 * SuvidhaClubPaymentCallback with the raw transaction id, order id and payment method, so the
 * outcome comes back to the activity.
 */
package com.mitetix.suvidhaclub

import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.net.URL

internal class PaytmPaymentAction(
    private val activity: SuvidhaClubPaymentActivity,
    private val response: Result2<*>,
    private val paymentModel: PaymentModel
) : (ResultState) -> Unit {
    override fun invoke(_resultState: ResultState) {
        activity.apply {
            // The stored reply must be a Result2.Success, or this cast throws ClassCastException.
            // A null data map becomes empty, so every field lookup sees no keys.
            val data = (response as Result2.Success<Response<Map<String, Any?>>>).data
            val fields: Map<String, Any?> = data.data ?: emptyMap()
            val mid = activity.paymentsViewModel.getStringFromMap("mid", fields)
            val txnToken = activity.paymentsViewModel.getStringFromMap("txnToken", fields)
            val callBackUrl = activity.paymentsViewModel.getStringFromMap("callbackURL", fields)
            val raw_transaction_Id =
                activity.paymentsViewModel.getStringFromMap("raw_Transaction_Id", fields)

            val order = com.bumptech.glide.load.model.t(
                pendingTxnId,
                mid,
                txnToken,
                subscriptionAmount,
                callBackUrl
            )
            // A null paymentMethod is passed to the callback as an empty string.
            val transactionManager = com.paytm.pgsdk.q(
                order,
                SuvidhaClubPaymentCallback(
                    this@apply,
                    raw_transaction_Id,
                    pendingTxnId,
                    paymentModel.paymentMethod ?: ""
                )
            )
            transactionManager.d = false
            // Payment page is served from the host of the callback URL
            if (callBackUrl.isNotEmpty()) {
                val url = URL(callBackUrl)
                transactionManager.c = url.protocol + "://" + url.host + "/theia/api/v1/showPaymentPage"
            }
            transactionManager.c(this@apply)

        }
    }
}
