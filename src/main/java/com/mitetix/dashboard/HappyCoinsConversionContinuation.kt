/*
 * Sends the coin amount to the repository for conversion and posts the result unchanged to the
 * caller's LiveData, using the viewModel argument rather than the receiver.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.happyCoinsToZillionConversion(
    mutableLiveData: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HomeViewModel,
    coinsAmount: String
) {
    val result = viewModel.repository.doHappyCoinsToZillionConversion(coinsAmount)
    mutableLiveData.postValue(result)
}
