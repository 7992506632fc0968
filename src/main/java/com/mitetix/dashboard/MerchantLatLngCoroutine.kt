/*
 * Asks the repository for the given merchant's coordinates and posts the Result2 to the LiveData,
 * since postValue can be called from any thread.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun merchantLatLngCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<List<MerchantDetailFroLatLng>>>>,
    homeViewModel: HomeViewModel,
    merchant: String
) {
    mutableLiveData.postValue(
        homeViewModel.repository.getLatLngFromMerchant(merchant)
    )
}
