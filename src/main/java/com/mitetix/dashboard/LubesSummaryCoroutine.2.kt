package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.lubes.ResponseData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun lubesSummaryCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<ResponseData>>>,
    homeViewModel: HomeViewModel,
    summaryParam: String
) {
    // postValue works off the main thread; only the latest of several rapid results reaches
    // observers.
    mutableLiveData.postValue(
        homeViewModel.repository.doGetLubesSummary(summaryParam)
    )
}
