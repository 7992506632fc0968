/*
 * Loads the transaction history filter list on the IO dispatcher and posts it into the caller's
 * LiveData for main-thread observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchTransactionHistoryFilterListInto(
    result: MutableLiveData<Result2<Response<List<Data>>>>
) {
    // postValue is used because this function may resume on any dispatcher.
    result.postValue(withContext(Dispatchers.IO) { repository.doGetTransactionHistoryFilterList() })
}
