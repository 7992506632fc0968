package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data as FastagBalanceData
import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data as IciciFastagBalanceData
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.NetworkResult
import com.mitetix.net.Result
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine bodies of PaymentsViewModel's fetch methods: each runs one PaymentsRepository call
 * on the IO dispatcher and posts its outcome, as a Result2, to the event the view model handed out.
 */
internal object AppRepository {

    /** postPaymentDetails, postPaymentStatus: init payment for the model; url carries the mobile number. */
    suspend fun DoPaytmPgrequest(
        result: SingleLiveEvent<Result2<Response<Map<String, Any>>>>,
        viewModel: PaymentsViewModel,
        model: PaymentModel,
        url: String
    ) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doInitPaymentForFastag(model, url) }.asResult2())
    }

    /** postLpgWallet: the LPG init payment. */
    @JvmName("DoPaytmPgrequestLpg")
    suspend fun DoPaytmPgrequest(
        result: SingleLiveEvent<Result2<Response<LPGWalletResponse>>>,
        viewModel: PaymentsViewModel,
        model: PaymentModel,
        url: String
    ) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doInitPaymentForLPG(model, url) }.asResult2())
    }

    /** fetchValidationDetails: the Juspay status of the order. */
    suspend fun ValidationStatus(result: SingleLiveEvent<Result2<Response<Data?>>>, viewModel: PaymentsViewModel, bankId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doJusPayStatusCall(bankId) })
    }

    /** submitQrPayment: init payment of a QR payload. */
    suspend fun PaymentGatewayRequest(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, model: PaymentModel) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doInitPayment(model) }.asResult2())
    }

    suspend fun getFastagBalance(result: SingleLiveEvent<Result2<Response<FastagBalanceData?>>>, viewModel: PaymentsViewModel) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doFetchFastagBalance() }.asResult2())
    }

    suspend fun getIciciFastagBalance(result: SingleLiveEvent<Result2<Response<IciciFastagBalanceData?>>>, viewModel: PaymentsViewModel) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doGetFastagFetchFastagBalance() }.asResult2())
    }

    /** submitPayment: complete payment; the sixth value (always "") is not one of the call's fields. */
    suspend fun FindBy(
        result: SingleLiveEvent<Result2<Response<List<Data?>?>>>,
        viewModel: PaymentsViewModel,
        qrCode: String,
        hexTagId: String,
        plazaCode: String,
        vehicleNumber: String,
        transactionFor: String,
        unused: String,
        gatewayType: String,
        otp: String,
        bankRefId: String,
        bankId: String,
        dispenserId: String,
        rawTransactionId: String
    ) {
        result.postValue(withContext(Dispatchers.IO) {
            viewModel.repository.doCompletePayment(
                qrCode, hexTagId, plazaCode, vehicleNumber, transactionFor, gatewayType, otp, bankRefId, bankId,
                dispenserId, rawTransactionId
            )
        }.asResult2())
    }

    /** fetchWalletOptions: the CCAvenue transaction details of the order. */
    suspend fun Location(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, locationid: String, userId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doCCavenueTransactionDetails(locationid, userId) }.asResult2())
    }

    /** fetchPaymentMethods: tells the server the CCAvenue request was presented. */
    suspend fun MobileNumber(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, tranId: String, customerId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doAvenueRequestPresentedCall(tranId, customerId) }.asResult2())
    }

    /** fetchUserDetails: tells the server the CCAvenue payment was cancelled. */
    suspend fun accountBalance(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, customerId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doCcavenueCancelled(customerId) }.asResult2())
    }

    /** fetchLubesDetails: the PayU payment status. */
    suspend fun TranIdCustomerId(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, tranId: String, customerId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doPaymentPayUPaymentStatus(tranId, customerId) }.asResult2())
    }

    /** fetchPaymentResult: the PayU payment status of an LPG order. */
    suspend fun StatusCustomerId(result: SingleLiveEvent<Result2<Response<Data?>>>, viewModel: PaymentsViewModel, statusCode: String, customerId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doPaymentPayUPaymentStatusForLpg(statusCode, customerId) }.asResult2())
    }

    /** fetchPaymentHistory: the Paytm payment status. */
    suspend fun FromDateToDate(
        result: SingleLiveEvent<Result2<Response<List<Data?>?>>>,
        viewModel: PaymentsViewModel,
        customerId: String,
        fromDate: String,
        toDate: String
    ) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doPaytmPaymentStatusCall(customerId, fromDate, toDate) }.asResult2())
    }

    /** fetchPaymentReceipt: the Paytm payment status with the payment method. */
    suspend fun StatusBAuth2CustomerIdTranId(
        result: SingleLiveEvent<Result2<Response<Data?>>>,
        viewModel: PaymentsViewModel,
        statusCode: String,
        bAuth: String,
        customerId: String,
        tranId: String
    ) {
        result.postValue(withContext(Dispatchers.IO) {
            viewModel.repository.doPaytmPaymentStatusCall2(statusCode, bAuth, customerId, tranId)
        }.asResult2())
    }

    /** fetchPayUAborts: tells the server the Paytm request was aborted. */
    suspend fun PaymentId(result: SingleLiveEvent<Result2<Response<List<PayUAbort?>?>>>, viewModel: PaymentsViewModel, paymentId: String, customerId: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doPaytmPgRequestAbortedCall(customerId, paymentId) }.asResult2())
    }

    /** fetchPaymentOptions: tells the server the Paytm request was presented. */
    suspend fun CustomerIdRequestType(result: SingleLiveEvent<Result2<Response<List<Data?>?>>>, viewModel: PaymentsViewModel, customerId: String, requestType: String) {
        result.postValue(withContext(Dispatchers.IO) { viewModel.repository.doPaytmPgRequestPresentedCall(customerId, requestType) }.asResult2())
    }
}

/** The repository's Result and NetworkResult outcomes as the Result2 the pay screens observe. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.asResult2(): Result2<T> = when (this) {
    is Result2<*> -> this as Result2<T>
    is Result.Success<*> -> Result2.Success(data as T)
    is Result.ServerError -> Result2.ServerError(message)
    is Result.Error -> Result2.ServerError(error)
    is NetworkResult.Success<*> -> Result2.Success(data as T)
    is NetworkResult.ServerError -> Result2.ServerError(message)
    is NetworkResult.NetworkError -> Result2.NetworkError(cause)
    is Result.NetworkError -> Result2.NetworkError(cause)
    else -> Result2.ResourceError()
}
