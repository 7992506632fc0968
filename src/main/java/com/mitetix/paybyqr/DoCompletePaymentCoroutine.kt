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
    // The repository call runs on the IO dispatcher, so the network work stays off the main
    // thread.
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doCompletePayment(
            payment_id = paymentId,
            amount = amount,
            mobile_number = mobileNumber,
            product_code = productCode,
            merchant_id = merchantId,
            wallet_id = walletId,
            volume = volume,
            pump_id = pumpId,
            fuel_type = fuelType,
            vehicle_number = vehicleNumber,
            remarks = remarks
        )
    }
    // postValue may be called off the main thread. Observers receive the value on the main thread,
    // and only the latest one if several are posted before delivery.
    resultLiveData.postValue(result)
}
