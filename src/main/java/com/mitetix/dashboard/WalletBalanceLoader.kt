/*
 * Requests the wallet balance from the repository and posts its Result2 to the supplied LiveData
 * when invoked from a coroutine.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class WalletBalanceLoader(
    val liveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>>,
    val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        liveData.postValue(viewModel.repository.doGetWalletBalance())
    }
}
