/*
 * Reads the Paytm transaction fields from an earlier successful response and starts the Paytm flow
 * with them, passing ErrorDialogCallback the transaction and order ids.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.net.URL

class PaytmTransactionHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val response: Result2<Response<Map<String, Any>>>,
    private val orderId: String
) : (Any?) -> Unit {
    /**
     * The argument p1 is ignored. The constructor's response must be a Result2.Success with
     * non-null data, or the cast or the !! throws.
     */
    override fun invoke(p1: Any?) {

        val mId = activity.paymentViewModel.getStringFromMap("mid", (response as Result2.Success<Response<Map<String, Any>>>).data.data!!)
        val txnToken = activity.paymentViewModel.getStringFromMap("txnToken", response.data.data!!)
        val callbackUrl = activity.paymentViewModel.getStringFromMap("callbackURL", response.data.data!!)
        val transactionId = activity.paymentViewModel.getStringFromMap("raw_Transaction_Id", response.data.data!!)
        val orderId = orderId

        val nameInput = activity.binding.nameInput.text.toString()

        // Order details handed to the Paytm SDK
        val pgDriveService =
            com.bumptech.glide.load.model.t(orderId, mId, txnToken, nameInput, callbackUrl)

        val pgServiceWrapper =
            com.paytm.pgsdk.q(pgDriveService, ErrorDialogCallback(activity, transactionId, orderId))
        pgServiceWrapper.d = false

        //Setting CallbackUrl
        if (callbackUrl.isNotEmpty()) {
            // Only the protocol and host of the callback URL are kept, so any port, path or query
            // is dropped before the fixed payment-page path is appended. A malformed URL throws
            // MalformedURLException.
            val handler = URL(callbackUrl)
            pgServiceWrapper.c =
                "${handler.protocol}://${handler.host}" + "/theia/api/v1/showPaymentPage"
        }
        pgServiceWrapper.c(activity)
    }
}
