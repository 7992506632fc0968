/*
 * Fetches JusPay transaction details for an order on the IO dispatcher and posts the result to the
 * given SingleLiveEvent; postValue lets the coroutine run on any thread, and observers receive it
 * on the main thread.
 */
package com.mitetix.addmoney

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JusPayTransactionCoroutine(
    finalResultLiveData: SingleLiveEvent<Result2<Response<Data>>>,
    addMoneyViewModel: AddMoneyViewModel,
    orderId: String
) {
    finalResultLiveData.postValue(
        withContext(Dispatchers.IO) {
            addMoneyViewModel.homeRepository.doJusPayTransactionDetails(
                orderId,
            )
        }
    )
}
