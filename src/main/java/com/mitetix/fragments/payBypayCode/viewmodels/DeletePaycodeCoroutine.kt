/*
 * Runs the paycode delete request on the IO dispatcher and publishes the result to the supplied
 * LiveData. postValue works from any thread, and observers receive the value on the main thread.
 */
package com.mitetix.fragments.payBypayCode.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.payBypayCode.repository.DeletePaycodeRequest
import com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePaycodeCoroutine(
    private val result: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: PaycodeViewModel,
    private val paycodeId: String
) {
    suspend fun execute() {
        val deletePaycodeResult = withContext(Dispatchers.IO) {
            DeletePaycodeRequest(viewModel.repository, paycodeId).execute()
        }
        // If several values are posted quickly, observers may see only the latest.
        result.postValue(deletePaycodeResult)
    }
}
