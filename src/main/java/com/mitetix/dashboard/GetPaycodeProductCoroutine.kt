/*
 * Fetches the product data for one paycode off the main thread and posts the repository's Result2
 * into the LiveData the caller supplied. load must run inside a coroutine and suspends until the
 * fetch ends.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetPaycodeProductCoroutine(
    private val result: MutableLiveData<Result2<Response<List<GetAllPaycodeData>>>>,
    private val viewModel: HomeViewModel,
    private val paycode: String,
) {
    suspend fun load(){
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // if several posts come quickly only the latest is delivered.
        result.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doGetPaycodeProduct(paycode)
            }
        )
    }
}
