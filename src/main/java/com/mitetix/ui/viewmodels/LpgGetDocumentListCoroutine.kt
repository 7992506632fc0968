/*
 * Loads the documents for a document group and vehicle group on the IO dispatcher, then posts the
 * repository result to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetDocumentList

suspend fun LPGViewModel.LpgGetDocumentListCoroutine(liveData: androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data>>>>,documentGroupId: String, vehicleGroupId: String)
{
    liveData.postValue(withContext(Dispatchers.IO)  { repository.doGetDocumentList(documentGroupId,vehicleGroupId) })
}
