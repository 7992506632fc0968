/*
 * Starts a Fastag payment from a PaymentModel and a type string on the IO dispatcher and posts the
 * converted Result2 to the live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initPaymentForFastag(
    liveData: SingleLiveEvent<Result2<Response<Map<String, Any>?>?>>,
    repository: PaymentsRepository,
    paymentModel: PaymentModel,
    type: String
) {
    // The response is typed as a Map<String, Any>, and asResult2 is given that type so the result
    // fits the live data.
    val data = withContext(Dispatchers.IO) { repository.doInitPaymentForFastag(paymentModel,type).asResult2<Response<Map<String, Any>?>?>() }
    liveData.postValue(data)
}
