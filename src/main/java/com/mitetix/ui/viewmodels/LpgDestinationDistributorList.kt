/*
 * Fetches LPG destination distributors for a distributor type, state code and district code on the
 * IO dispatcher, and posts the list result to the caller's LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doShowDestinationDistributorList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LPGViewModel.doShowDestinationDistributorList(
    data: MutableLiveData<Result2<Response<List<Data>>>>,
    distributorType: String, stateCode: String, districtCode: String
) {
    val response = withContext(Dispatchers.IO) {
        // This resolves to the imported repository extension of the same name, not to this
        // function.
        repository.doShowDestinationDistributorList(
            distributorType, stateCode, districtCode
        )
    }
    data.postValue(response)
}
