/*
 * Runs the repository's doCheckSurakshaHoseReplStatus with version and fuelId on the IO dispatcher
 * and posts its Result2 to the caller's LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.suraksha.checkstatus.DataCheckStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doCheckSurakshaHoseReplStatus

suspend fun lpgSurakshaStatusCoroutine(
    result: MutableLiveData<Result2<Response<DataCheckStatus>>>,
    viewModel: LPGViewModel,
    version: String,
    fuelId: String
) {
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doCheckSurakshaHoseReplStatus(version, fuelId)
    }
    // postValue hands the value to the main thread, so observers run there and not on the IO
    // thread.
    result.postValue(data)
}
