/*
 * Runs a lube coin redemption through the repository on the IO dispatcher and posts its result to
 * the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun redeemLubeCoinsToHappyCoins(
    coinAmount: Int,
    redemptionLiveData: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HomeViewModel,
    coinCode: String,
    commitmentId: String,
    imageBase64: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doLubeCoinRedemption(
            coinAmount,
            coinCode,
            commitmentId,
            imageBase64
        )
    }
    // postValue delivers on the main thread; if several posts land before delivery, observers see
    // only the last.
    redemptionLiveData.postValue(result)
}
