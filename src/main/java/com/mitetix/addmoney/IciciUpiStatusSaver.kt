/*
 * Sends an ICICI UPI transaction's status details to the repository on the IO dispatcher and posts
 * the outcome to the caller's live data. It must be called from a coroutine, and it posts rather
 * than sets the value so it is valid whatever thread resumes after withContext.
 */
package com.mitetix.addmoney

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.dashboard.doIciciUpiStatusCheck
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveIciciUpiStatus(
    liveData: MutableLiveData<Result2<Response<Data?>>>,
    model: AddMoneyViewModel,
    orderId: String,
    rawTransactionId: String,
    amount: String,
    paymentMethod: String,
    paymentMode: String,
    bankRrn: String,
    payeeVa: String,
    payeeName: String,
    payerVa: String,
    sdkSeq: String,
    transSource: String,
    payerName: String,
    providerId: String,
    providerName: String,
    upiTxnStatus: String,
    merchantTransactionId: String,
    seq: String,
    mccCode: String,
    accountNo: String,
    responseCode: String
) {
    val repository = model.repository
    val result = withContext(Dispatchers.IO) {
        // The repository takes rawTransactionId before orderId, the reverse of this function's
        // parameter order; every other argument keeps its position.
        repository.doIciciUpiStatusCheck(rawTransactionId, orderId, amount, paymentMethod, paymentMode, bankRrn, payeeVa, payeeName, payerVa, sdkSeq, transSource, payerName, providerId, providerName, upiTxnStatus, merchantTransactionId, seq, mccCode, accountNo, responseCode)
    }
    liveData.postValue(result)
}
