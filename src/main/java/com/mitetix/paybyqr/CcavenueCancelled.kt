/*
 * Sends a cancellation for one request id through the repository on the IO dispatcher and posts
 * the resulting Result2 to the live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ccavenueCancelled(
    liveData: SingleLiveEvent<Result2<Response<List<Data?>?>?>>,
    repository: PaymentsRepository,
    requestId: String
) {
    val data =
        withContext(Dispatchers.IO) { repository.doCcavenueCancelled(requestId) }
    // Runs only after the IO call returns normally, so a thrown exception leaves the live data
    // unchanged.
    liveData.postValue(data)
}
