/*
 * Searches for merchants by pin code through the repository and posts the Result2 to the LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.DataMerchantListResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun pinCodeMerchantCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<DataMerchantListResponse>>>,
    homeViewModel: HomeViewModel,
    pinCode: String
) {
    // The cast is unchecked: type arguments are erased, so at runtime only the Result2 class is
    // checked.
    mutableLiveData.postValue(
        @Suppress("UNCHECKED_CAST")
        (homeViewModel.repository.doSearchMerchantByPinCode(pinCode) as Result2<Response<DataMerchantListResponse>>)
    )
}
