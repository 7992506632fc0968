/*
 * Fetches recent wallet transactions from the view model's dashboard repository and posts them to
 * the supplied LiveData.
 */
package com.mitetix.payyourfriend.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class WalletRecentTransactionCoroutine(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: PayYourFriendViewModel
    ) {
        suspend fun run() {
            val repo = viewModel.dashboardRepository
            // postValue is used so run can finish off the main thread.
            liveData.postValue(repo.doGetWalletRecentTransaction())
        }
    }
