/*
 * Loads one page of push notifications through the repository and posts the result to the given
 * LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.util.ArrayList

/**
 * page is passed unchanged to the repository.
 */
private suspend fun pushNotificationListCall(
    resultLiveData: MutableLiveData<Result2<Response<ArrayList<Data>?>>>,
    viewModel: HomeViewModel,
    page: Int,
) = resultLiveData.postValue(viewModel.repository.doUserGetPushNotificationList(page))
