/*
 * Starts a payment from a PaymentModel on the IO dispatcher, converts the repository result into
 * the Result2 the live data holds, and posts it.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initPayment(
    liveData: SingleLiveEvent<Result2<Response<List<Data?>?>?>>,
    repository: PaymentsRepository,
    model: PaymentModel
) {

    val data =
        withContext(Dispatchers.IO) { repository.doInitPayment(model).asResult2<Response<List<Data?>?>?>() }
    liveData.postValue(data)

}
