/*
 * Fetches the wallet gateway list for merchantId through the view model's repository. The returned
 * Result2, whether success or error, is posted to walletGetGateway for its observers.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentoptions.PaymentGatewayListModel
import com.mitetix.utility.SingleLiveEvent

suspend fun walletGatewayListCoroutine(
    walletGetGateway: SingleLiveEvent<Result2<Response<List<PaymentGatewayListModel>>>>,
    paymentsViewModel: PaymentsViewModel,
    merchantId: String
) {
    paymentsViewModel.repository.doWalletGetGatewayList(merchantId).also {
        walletGetGateway.postValue(it)
    }
}
