/*
 * Requests a page of wallet transaction history for a customer and date range through the
 * repository and posts the wrapped list to the caller's LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.walletTransactionHistoryCoroutine(
    observableLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    customerId: String,
    fromDate: String,
    toDate: String,
    pageNumber: String,
    pageSize: String,
    walletType: String,
    entryType: String,
    orderBy: String
) {
    // orderBy is the only argument converted: "2" passes as 2, and any non-integer text such as
    // "abc" falls back to 1.
    val history =
        repository.doGetTransactionWalletHistory(
            customerId,
            fromDate,
            toDate,
            pageNumber,
            pageSize,
            walletType,
            entryType,
            orderBy.toIntOrNull() ?: 1
        )

    observableLiveData.postValue(history)
}
