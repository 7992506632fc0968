/*
 * Loads the newer transaction history filter data on the IO dispatcher and posts it into the
 * caller's LiveData, wrapped in Result rather than Result2.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.model.GetTransactionHistoryFilterListNewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchTransactionHistoryFilterListNewInto(
    result: MutableLiveData<Result<Response<GetTransactionHistoryFilterListNewData>>>
) {
    result.postValue(withContext(Dispatchers.IO) { repository.doGetTransactionHistoryFilterListNew() })
}
