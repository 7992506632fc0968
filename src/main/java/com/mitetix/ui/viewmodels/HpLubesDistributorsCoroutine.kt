/*
 * Fetches the lubes distributor list for a key on the IO dispatcher, suspending until the
 * repository returns, then posts that result to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doLubesDistributorsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HpLubesViewModel.HpLubesDistributorsCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG.Data>>>>,key:String)
{
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doLubesDistributorsCall(key) })
}
