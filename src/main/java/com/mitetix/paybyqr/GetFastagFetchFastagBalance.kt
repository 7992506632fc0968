/*
 * Loads a Fastag balance through a separate repository call on the IO dispatcher and posts its
 * Result2 to the caller's live data.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getFastagFetchFastagBalance(
    liveData: SingleLiveEvent<Result2<Response<Data?>?>?>,
    repository: PaymentsRepository,
) {
    val data =
        withContext(Dispatchers.IO) { repository.doGetFastagFetchFastagBalance() }
    // Runs only after the IO call returns normally, so a thrown exception skips the post.
    liveData.postValue(data)
}
