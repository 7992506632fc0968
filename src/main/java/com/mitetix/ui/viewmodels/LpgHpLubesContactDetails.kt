/*
 * Fetches HP lubes contact details through a call object built on the view model's repository,
 * runs it on the IO dispatcher and posts the result.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.GetHPLubesContactDetailsResponse
import com.mitetix.net.Result2
import com.mitetix.ui.repos.GetHPLubesContactDetailsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LPGViewModel.getHPLubesContactDetails(data: MutableLiveData<Result2<GetHPLubesContactDetailsResponse>?>) {
    val response = withContext(Dispatchers.IO) { GetHPLubesContactDetailsCall(repository)() }
    // The unchecked cast gives the result the LiveData's element type.
    @Suppress("UNCHECKED_CAST")
    data.postValue(response as Result2<GetHPLubesContactDetailsResponse>)
}
