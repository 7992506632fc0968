package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import org.json.JSONObject

private suspend fun viewLimitsCallContinuation(
    resultLiveData: MutableLiveData<Result2<JSONObject>>,
    navigationViewModel: NavigationViewModel
) {
    // postValue hands the result to the main thread, so any dispatcher works.
    resultLiveData.postValue(navigationViewModel.repository.viewLimitsCall())
}
