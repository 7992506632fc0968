/*
 * Loads the districts of one state on the IO dispatcher through EditRepository and the view
 * model's repository. It then hands the result to the LiveData supplied by the caller.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DistrictsByStateCoroutine(
    private val _districtListResult: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel,
    private val stateid:String
) {
    suspend fun execute() {
        val repo = viewModel.repository
        val result = withContext(
            Dispatchers.IO
        ) { EditRepository().doGetDistrictByState(repo, stateid) }
        // postValue may be called from any thread and delivers the value to observers on the main
        // thread.
        _districtListResult.postValue(result)
    }

}
