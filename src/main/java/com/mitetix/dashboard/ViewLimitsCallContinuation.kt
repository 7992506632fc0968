/*
 * Fetches view-limits JSON through the view model's repository and posts the result to the given
 * LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.ui.repos.viewLimitsCall
import org.json.JSONObject

suspend fun viewLimitsCall(
    resultLiveData: MutableLiveData<Result2<JSONObject?>>,
    navigationViewModel: MpinViewModel
) {
    resultLiveData.postValue(navigationViewModel.repository.viewLimitsCall())
}
