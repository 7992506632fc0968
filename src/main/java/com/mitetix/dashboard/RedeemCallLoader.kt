/*
 * Sends the redeem call through the repository with the two strings passed in declared order and
 * posts the outcome to the supplied LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class RedeemCallLoader(
    val liveData: MutableLiveData<Result2<Response<RedeemDataList>>>,
    val viewModel: HomeViewModel,
    val redeemFirst: String,
    val redeemSecond: String,
) {
    suspend operator fun invoke() {
        liveData.postValue(viewModel.repository.doCallRedeem(redeemFirst, redeemSecond))
    }
}
