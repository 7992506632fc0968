/*
 * Fetches transaction details for a signup id and pos on the IO dispatcher and posts the
 * repository's Result2 to the given live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ccavenueTransactionDetails(
    liveData: SingleLiveEvent<Result2<Response<List<Data?>?>?>>,
    repository: PaymentsRepository,
    signupId: String,
    pos: String
) {
    // withContext suspends the caller until the repository returns, keeping the call off the
    // caller's dispatcher.
    val data =
        withContext(Dispatchers.IO) { repository.doCCavenueTransactionDetails(signupId, pos) }
    liveData.postValue(data)
}
