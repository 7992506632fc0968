/*
 * Runs a FASTag delete through the view model's repository on the IO dispatcher, then posts
 * whatever the repository returns into the LiveData the caller supplied.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doDeleteFastTag
import androidx.lifecycle.MutableLiveData
import com.mitetix.fasTag.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFastTagCoroutine(
    currentCustomer: MutableLiveData<Result2<Response<Data>>>,
    fASTagViewModel: FasttagViewModel, srNo: String, rowID: String, mobileno: String
) {
    currentCustomer.postValue(withContext(Dispatchers.IO) {
        fASTagViewModel.repository.doDeleteFastTag(srNo, rowID, mobileno)
    })
}
