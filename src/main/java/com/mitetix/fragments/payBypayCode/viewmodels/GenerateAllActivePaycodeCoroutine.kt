/*
 * Runs the active-paycode fetch on the IO dispatcher and publishes the result to the supplied
 * LiveData. postValue works from any thread, and observers receive the value on the main thread.
 */
package com.mitetix.fragments.payBypayCode.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.payBypayCode.repository.GenerateAllActivePaycodeRequest
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateAllActivePaycodeCoroutine(
    private val result: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: PaycodeViewModel
) {
    suspend fun execute() {
        val generateAllActivePaycodeResult = withContext(Dispatchers.IO) {
            GenerateAllActivePaycodeRequest(viewModel.repository).execute()
        }
        // If several values are posted quickly, observers may see only the latest.
        result.postValue(generateAllActivePaycodeResult)
    }
}
