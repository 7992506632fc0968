/*
 * Passed to ResponseCallbackHandler in PaymentStatusHandler's Paytm branch and invoked with a
 * ResultState. It reads mid, txnToken, callbackURL and raw_Transaction_Id from the earlier Success
 * response and combines them with the pending ID and the typed amount. From these it builds a
 * config with t and a service with q, then starts the service on the activity. PaytmCallback gets
 * the raw transaction ID, the pending ID and the payment method.
 */
package com.mitetix.hpGas.payment

import com.mitetix.paybyqr.PaymentsViewModel
import com.bumptech.glide.load.model.t
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.paytm.pgsdk.q
import java.net.URL

internal class PaytmCheckoutLauncher(
    private val activity: HPGasBookingActivity,
    private val responseResult: Result2<Response<Map<String, Any>>>,
    private val paymentModel: PaymentModel
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // p1 must be a ResultState; anything else throws ClassCastException.
        p1 as ResultState
        // Throws unless the response given at construction was a Success, which
        // PaymentStatusHandler guarantees by building this only in its Success branch.
        val successResult = responseResult as Result2.Success
        val mid = activity.paymentsViewModel.getStringFromMap(
            "mid",
            successResult.data.data.orEmpty()
        )
        val txnToken = activity.paymentsViewModel.getStringFromMap(
            "txnToken",
            successResult.data.data.orEmpty()
        )
        val callbackURL = activity.paymentsViewModel.getStringFromMap(
            "callbackURL",
            successResult.data.data.orEmpty()
        )
        val txnId = activity.paymentsViewModel.getStringFromMap(
            "raw_Transaction_Id",
            successResult.data.data.orEmpty()
        )

        // The order ID stored by PaymentStatusHandler before this launcher was created.
        val linkedTxnId = activity.pendingTxnId

        // The amount comes from the activity's amountInput field as text, not from the response.
        val grossAmount = activity.binding.amountInput.text.toString()

        val paymentMethod = paymentModel.paymentMethod

        val config = t(
            linkedTxnId,
            mid,
            txnToken,
            grossAmount,
            callbackURL
        )

        // A null payment method reaches PaytmCallback as an empty string.
        val service = q(
            config,
            PaytmCallback(activity, txnId, linkedTxnId, paymentMethod ?: "")
        )

        service.d = false

        // An empty callbackURL skips this step; a non-empty value that java.net.URL cannot parse
        // throws MalformedURLException out of invoke.
        if (callbackURL.isNotEmpty()) {
            val callbackUrl = URL(callbackURL)
            // Only the protocol and host are kept, so any port, path and query in callbackURL are
            // dropped before the fixed suffix is appended.
            val prefix = callbackUrl.protocol + "://" + callbackUrl.host
            val suffix = "/theia/api/v1/showPaymentPage"

            val url = "$prefix$suffix"
            service.c = url
        }

        service.c(activity)
    }
}
