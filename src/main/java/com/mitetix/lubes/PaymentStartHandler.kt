/*
 * Starts a payment from LubesPaymentOptionsActivity when invoked, ignoring the ResultState it
 * receives. It reads mid, txnToken, callbackURL and raw_Transaction_Id from the successful
 * response map. With the merchant id and the text of firstInput it builds a request through t,
 * hands that to q along with a PaytmCallbackHandler, and finally calls c with the activity.
 */
package com.mitetix.lubes

import com.mitetix.paybyqr.PaymentsViewModel
import com.bumptech.glide.load.model.t
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.paytm.pgsdk.q
import java.net.URL

class PaymentStartHandler(private val activity: LubesPaymentOptionsActivity,
                          private val result: Result2<Response<Map<String, Any>>>?,
                          private val merchantId: String) : (ResultState) -> Unit {

    override fun invoke(p1: ResultState) {
        // Requires result to be a Success whose response data is non-null, otherwise the cast or
        // the !! throws.
        val data = (result as Result2.Success<Response<Map<String, Any>>>).data
        val mapData = data.data!!

        val mid = activity.paymentsViewModel.getStringFromMap("mid", mapData)
        val txnToken = activity.paymentsViewModel.getStringFromMap("txnToken", mapData)
        val callbackUrl = activity.paymentsViewModel.getStringFromMap("callbackURL", mapData)
        val transactionId = activity.paymentsViewModel.getStringFromMap("raw_Transaction_Id", mapData)


        val requestDTO = t(merchantId,
            mid, txnToken, activity.mBinding.firstInput.text.toString(), callbackUrl)


        val paytmService = q(
            requestDTO,
            PaytmCallbackHandler(activity, transactionId, merchantId)
        )

        paytmService.d = false
        // Only the protocol and host of the callback URL are kept before the fixed page path is
        // appended, so any port, path or query is dropped. URL throws MalformedURLException on an
        // unparsable string, and an empty callback leaves c unset here.
        if (callbackUrl.isNotEmpty()) {
            val url = URL(callbackUrl)
            paytmService.c = "${url.protocol}://${url.host}".plus("/theia/api/v1/showPaymentPage")
        }
        paytmService.c(activity)
    }
}
