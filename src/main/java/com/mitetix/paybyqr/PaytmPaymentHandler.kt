/*
 * Launches the Paytm checkout once the payment data has arrived. It reads mid, txnToken,
 * callbackURL and raw_Transaction_Id from the successful response map. It combines them with the
 * activity's order id and the typed amount, builds the SDK object, and attaches a
 * PaytmCallbackHandler that gets the transaction id, order id and payment method.
 */
package com.mitetix.paybyqr

import com.bumptech.glide.load.model.t
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.paytm.pgsdk.q
import java.net.URL

class PaytmPaymentHandler(
    private val activity: PaymentOptionsActivity,
    private val response: Result2<Response<Map<String, Any>>>,
    private val paymentModel: PaymentModel
) : (ResultState) -> Unit {
    /**
     * Relies on the response being a Result2.Success with a non-null data map. Any other value
     * makes the cast or the !! throw before anything is launched.
     */
    override fun invoke(state: ResultState) {
        val mid = activity.paymentsViewModel.getStringFromMap(
            "mid",
            (response as Result2.Success).data.data!!
        )
        val txnToken = activity.paymentsViewModel.getStringFromMap(
            "txnToken",
            response.data.data!!
        )
        val callBackUrl = activity.paymentsViewModel.getStringFromMap(
            "callbackURL",
            response.data.data!!
        )
        val transactionID = activity.paymentsViewModel.getStringFromMap(
            "raw_Transaction_Id",
            response.data.data!!
        )

        val paymentOption = activity.orderId
        // The amount is the raw text of the amount field and is passed on without parsing.
        val transactionAmount = activity.binding.amountInput.text.toString()
        val paytmSDK = q(
            t(
                paymentOption,
                mid,
                txnToken,
                transactionAmount,
                callBackUrl
            ),
            PaytmCallbackHandler(
                activity,
                transactionID,
                paymentOption,
                paymentModel.paymentMethod.orEmpty()
            )
        )
        paytmSDK.d = false

        if (callBackUrl.isNotEmpty()) {
            // The payment page is served from the callback URL's host
            val url = URL(callBackUrl)
            // Only the protocol and host are kept, so any port, path or query in the callback URL
            // is not carried into the page address. An unparseable URL makes the URL constructor
            // throw.
            paytmSDK.c = "${url.protocol}://${url.host}/theia/api/v1/showPaymentPage"
        }
        paytmSDK.c(activity)
    }
}
