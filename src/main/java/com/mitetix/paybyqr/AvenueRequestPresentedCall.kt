/*
 * Runs the repository's avenue request call for a signup id and pos on the IO dispatcher, then
 * posts the Result2 to the caller's live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun avenueRequestPresentedCall(
    liveData: SingleLiveEvent<Result2<Response<List<Data?>?>?>>,
    repository: PaymentsRepository,
    signupId: String,
    pos: String
) {
    val data =
        withContext(Dispatchers.IO) { repository.doAvenueRequestPresentedCall(signupId, pos) }
    // Not reached if the repository call throws, so observers then get no value.
    liveData.postValue(data)
}
