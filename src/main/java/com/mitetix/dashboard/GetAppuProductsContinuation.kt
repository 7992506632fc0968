/*
 * Loads the Appu product list on the IO dispatcher and posts the result into the caller's
 * LiveData, which delivers it on the main thread.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.apu.AppuProductListResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchAppuProductsInto(
    result: MutableLiveData<Result2<Response<AppuProductListResponse>>>
) {
    result.postValue(withContext(Dispatchers.IO) { repository.getAppuProducts() })
}
