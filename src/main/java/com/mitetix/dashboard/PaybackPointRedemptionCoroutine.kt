/*
 * Redeems payback points on the IO dispatcher and posts the repository's result to the supplied
 * LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Supporting coroutine for LiveData
class PaybackPointRedemptionCoroutine(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val pointsToRedeem: String,
    private val mobileNumber: String,
    private val pointsType: String,
    private val redemptionId: String
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val result = withContext(Dispatchers.IO) {
            // The arguments are in a different order from the constructor: the redemption id comes
            // second and the points to redeem come last.
            repository.doPaybackPointRedemption(
                userId,
                redemptionId,
                mobileNumber,
                pointsType,
                pointsToRedeem
            )
        }
        // Success and error results are both posted here, so observers must tell the cases apart.
        resultLiveData.postValue(result)
    }
}
