/*
 * Loads the Fastag balance on the IO dispatcher and posts the repository's Result2 to the caller's
 * live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchFastagBalance(
    liveData: SingleLiveEvent<Result2<Response<Data?>?>?>,
    repository: PaymentsRepository,
) {
    // Takes no arguments, so the repository must already hold whatever identifies the account.
    val data = withContext(Dispatchers.IO) { repository.doFetchFastagBalance() }
    liveData.postValue(data)
}
