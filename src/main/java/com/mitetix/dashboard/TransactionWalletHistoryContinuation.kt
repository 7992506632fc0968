/*
 * Loads wallet transaction history with the caller's filters on the IO dispatcher and posts the
 * Result2 to the given LiveData once the request returns.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun transactionWalletHistoryContinuation(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel,
    customerId: String,
    fromDate: String,
    toDate: String,
    filter: String,
    sortOrder: String,
    status: String,
    type: String,
    searchText: String,
    pageSize: Int
) {
    // toDate is not forwarded to the repository
    val result = withContext(Dispatchers.IO) {
        // The filter, sort order, status, type, search text and pageSize reach the repository
        // unchanged, so a zero or negative pageSize is passed through as given.
        viewModel.repository.doGetTransactionWalletHistory(
            customerId,
            fromDate,
            filter,
            sortOrder,
            status,
            type,
            searchText,
            pageSize
        )
    }
    resultLiveData.postValue(result)
}
