/*
 * Loads the lube point balance for a user on the IO dispatcher through LubePointBalanceCoroutine
 * and posts it to the supplied LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.redeemloyalresponse.DataLubesPointBalanceResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Supporting coroutine for LiveData
class LubesPointBalanceCoroutine(
    private val resultLiveData: MutableLiveData<Result2<Response<DataLubesPointBalanceResponse>>>,
    private val viewModel: HomeViewModel,
    private val userId: String
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val result = withContext(Dispatchers.IO) {
            // A new loader is built on each call from the view model's repository and the user id.
            LubePointBalanceCoroutine(repository, userId).load()
        }
        // Erasure means only the Result2 type is checked at runtime; a mismatch in the inner types
        // would surface later, in observers.
        @Suppress("UNCHECKED_CAST")
        resultLiveData.postValue(result as Result2<Response<DataLubesPointBalanceResponse>>)
    }
}
