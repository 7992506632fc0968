/*
 * Runs a lube coin redemption request on the IO dispatcher and posts the repository's result to
 * the supplied LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Supporting coroutine for LiveData
class LubeCoinRedemptionCoroutine3(
    private val coinAmount: Int,
    private val resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    private val viewModel: HomeViewModel,
    private val consumerId: String,
    private val accountId: String,
    private val walletId: String
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        // withContext suspends the caller until the repository call returns, so the network work
        // stays off the calling thread.
        val result = withContext(Dispatchers.IO) {
            repository.doLubeCoinRedemption(
                coinAmount,
                consumerId,
                accountId,
                walletId
            )
        }
        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, observers may see only the latest.
        resultLiveData.postValue(result)
    }
}
