/*
 * Looks up the company list for a category through the repository, runs the call on the IO
 * dispatcher and posts its Result2 to the caller's LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetCompanyListByVehicleType
import androidx.lifecycle.MutableLiveData
import com.mitetix.lubes.model.getCompanyList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hpLubesCompanyListCoroutine(
    result: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HpLubesViewModel,
    category: String
) {
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doGetCompanyListByVehicleType(category)
    }
    // postValue is used rather than setValue because the caller's coroutine need not be on the
    // main thread.
    result.postValue(data)
}
