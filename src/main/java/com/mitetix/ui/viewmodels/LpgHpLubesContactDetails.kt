package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.GetHPLubesContactDetailsResponse
import com.mitetix.net.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the other calls here, the result is not wrapped in Response, so observers receive the
 * repository value directly.
 */
suspend fun LPGViewModel.getHPLubesContactDetails(data: MutableLiveData<NetworkResult<GetHPLubesContactDetailsResponse>>) {
    val response = withContext(Dispatchers.IO) { repository.getHPLubesContactDetails() }
    data.postValue(response)
}
