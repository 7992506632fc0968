/*
 * Once payment options report SUCCESS, it reads the merchant id, token, callback URL and raw
 * transaction id from the stored add-money response. It takes the order id from the activity,
 * where AddMoneyResponseHandler saved it, and the amount from the text field. It passes these to
 * t, wraps that with a PaymentCallbackHandler in q, and calls c on the result with the activity.
 */
package com.mitetix.addmoney

import com.bumptech.glide.load.model.t
import com.mitetix.constants.enums.ResultState
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.paytm.pgsdk.q
import java.net.URL

class PaytmTransactionLauncher(val activity: AddMoneyActivity, val result: Result2<Response<Map<String?, Any?>>>, val request: AddMoneyRequest) : Function1<ResultState, Unit> {
    override fun invoke(p1: ResultState) {
        // Any state other than SUCCESS returns silently, with no error shown here.
        if(p1 != ResultState.SUCCESS) return

        // The cast throws if result is not a Success; AddMoneyResponseHandler creates this object
        // only from its Success branch.
        val data = (result as Result2.Success<*>).data as Response<*>?
        val orderId = activity.orderId
        val paymentMethod =request.paymentMethod ?: ""
        val map2 = data?.data as Map<String?, Any?>?
        with(activity.addMoneyViewModel) {
            val merchantId = getMapString("mid", map2) ?: ""
            val txnToken = getMapString("txnToken", map2) ?: ""
            val callBackUrl = getMapString("callbackURL", map2) ?: ""
            val rrn = getMapString("raw_Transaction_Id", map2) ?: ""
            val amount = AppUtils.formatAmount(
                AppUtils.safeParseDouble(activity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString())
            )
            val paytmOrder = t(orderId, merchantId, txnToken, amount, callBackUrl)
            val transactionManager = q(
                paytmOrder,
                PaymentCallbackHandler(activity, rrn, orderId, paymentMethod)
            )
            transactionManager.d = false
            if (callBackUrl.isNotEmpty()) {
                // Payment page is served from the same host as the callback URL
                val url = URL(callBackUrl)
                transactionManager.c = "${url.protocol}://${url.host}/theia/api/v1/showPaymentPage"
            }
            transactionManager.c(activity)
        }
    }
}
