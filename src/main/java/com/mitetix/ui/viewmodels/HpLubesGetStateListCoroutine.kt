/*
 * Loads the state list on the IO dispatcher and posts the repository's result to the supplied
 * LiveData once the call returns.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HpLubesViewModel.HpLubesGetStateListCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.getStateList.Data>>>>)
{
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doGetStateList() })
}
