/*
 * Fetches banner images for one banner group on the IO dispatcher and posts the result to the
 * caller's LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.dashboard.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBannerImages(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HomeViewModel,
    bannerGroup: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doGetBannerImages(bannerGroup)
    }
    // Generics are erased, so this cast cannot be checked at runtime.
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(result as Result2<Response<Data>>)
}
