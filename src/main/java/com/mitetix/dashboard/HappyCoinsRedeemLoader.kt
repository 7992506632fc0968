/*
 * Submits a redemption for the stored redeem code through the repository and posts the resulting
 * Result2 to the supplied LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class HappyCoinsRedeemLoader(
    val liveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data>>>>,
    val viewModel: HomeViewModel,
    val redeemCode: String,
) {
    suspend operator fun invoke() {
        liveData.postValue(viewModel.repository.doHappyCoinsPointRedeemption(redeemCode))
    }
}
