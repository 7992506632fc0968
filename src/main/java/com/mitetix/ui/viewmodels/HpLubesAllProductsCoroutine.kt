/*
 * Loads all products of one category through the view model's repository on the IO dispatcher,
 * then publishes the returned Result2 to the caller's LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetAllProductsCall
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hpLubesAllProductsCoroutine(
    result: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HpLubesViewModel,
    category: String
) {
    // An exception from the repository call propagates to the caller, and nothing is posted.
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doGetAllProductsCall(category)
    }
    result.postValue(data)
}
