/*
 * Suspends while the repository's doCompletePayment runs on Dispatchers.IO, then hands the
 * resulting Result2 to the given SingleLiveEvent. It must be called from a coroutine. The caller
 * resumes only after the value has been posted.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Completes the payment on the IO dispatcher and posts the result.
suspend fun doCompletePaymentCoroutine(
    resultLiveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    viewModel: PaymentsViewModel,
    paymentId: String,
    amount: String,
    mobileNumber: String,
    productCode: String,
    merchantId: String,
    vehicleNumber: String,
    walletId: String,
    paymentMode: String,
    remarks: String,
    volume: String,
    pumpId: String,
    fuelType: String
) {
    // Arguments go to the repository positionally, so their order must match doCompletePayment's
    // parameter order exactly.
    val result = withContext(Dispatchers.IO) {
        // The sixth value (vehicleNumber) is not one of the complete-payment fields.
        viewModel.repository.doCompletePayment(
            paymentId,
            amount,
            mobileNumber,
            productCode,
            merchantId,
            walletId,
            paymentMode,
            remarks,
            volume,
            pumpId,
            fuelType
        )
    }
    // postValue is used rather than setValue, so this call does not require the main thread.
    resultLiveData.postValue(result)
}
