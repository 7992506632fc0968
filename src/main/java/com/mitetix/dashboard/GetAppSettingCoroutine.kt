/*
 * Loads one app setting by name via the view model's repository on the IO dispatcher, suspending
 * the caller until done, then posts the wrapped response to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.appsetting.AppSettingModelData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAppSetting(
    resultLiveData: MutableLiveData<Result2<Response<AppSettingModelData>>>,
    viewModel: HomeViewModel,
    settingName: String
) {
    val hashMap = withContext(Dispatchers.IO) { viewModel.repository.doGetAppSettingCall(settingName) }
    resultLiveData.postValue(hashMap)
}
