/*
 * Fetches a distributor's associations through the view model's repository on the IO dispatcher,
 * then posts the result to the given LiveData for observers on the main thread.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAllAssociation(
    resultLiveData: MutableLiveData<Result2<Any>>,
    viewModel: HomeViewModel,
    distributorId: Long
) {
    val hashMap = withContext(Dispatchers.IO) { viewModel.repository.doGetAllAssociationRequest(distributorId) }
    resultLiveData.postValue(hashMap)
}
