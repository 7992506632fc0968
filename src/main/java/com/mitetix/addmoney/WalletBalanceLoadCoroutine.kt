/*
 * Loads the user's wallet balances on the IO dispatcher and posts the result into the given
 * LiveData, so the coroutine can be launched from any scope and observers get it on the main
 * thread.
 */
package com.mitetix.addmoney

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletBalanceLoadCoroutine(
    walletLiveData: MutableLiveData<Result2<Response<List<WalletBalance>>>>,
    addMoneyViewModel: AddMoneyViewModel
) {
    walletLiveData.postValue(
        withContext(Dispatchers.IO) {
            addMoneyViewModel.homeRepository.doGetUserWalletBalance()
        }
    )
}
