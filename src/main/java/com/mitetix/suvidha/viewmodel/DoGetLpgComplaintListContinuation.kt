/*
 * Fetches the LPG complaint list for a consumer number through the view model's repository and
 * posts whatever result it returns into the given LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.lpgcomplaint.LpgComplaintListData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun doGetLpgComplaintList(liveData: MutableLiveData<Result2<Response<List<LpgComplaintListData>>>>, viewModel: SuvidhaViewModel, consumerNumber: String) {
    val repository = viewModel.repository
    liveData.postValue(repository.doGetLpgComplaintList(consumerNumber))
}
