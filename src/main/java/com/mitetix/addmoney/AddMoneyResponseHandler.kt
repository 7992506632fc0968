/*
 * Reacts to the server's answer for an add-money request and starts the payment flow that matches
 * the request's transaction mode. Errors close the loading dialog and show a message. A success
 * reads fields from the response's data map and stores the order id and two transaction ids on the
 * activity, then branches. Paytm fetches payment options before PaytmTransactionLauncher runs, and
 * PayU opens the checkout screen directly. ICICI UPI goes to the permission flow, Juspay hands a
 * parsed payload to the activity's hyper service holder, and any other mode runs
 * doAvenueRequestPresentedCallCoroutine and waits for its live data before CcavenuePaymentStarter
 * runs.
 */
package com.mitetix.addmoney

import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import com.mitetix.utility.showErrorDialog
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import kotlinx.coroutines.launch

/**
 * Implemented as a Function1 so it can be passed directly as a result observer; request supplies
 * the mode and amount, while transactionId is only forwarded to CcavenuePaymentStarter.
 */
class AddMoneyResponseHandler(val activity: AddMoneyActivity, val request: AddMoneyRequest, val transactionId: String) : Function1<Result2<*>?, Unit> {
    override fun invoke(p1: Result2<*>?) {
        // The when has no else, so a null result or any Result2 case not listed matches nothing
        // and returns without dismissing the loading dialog.
        when(p1) {
            is Result2.ServerError -> {
                // The loading dialog is closed before the error dialog so it does not stay open
                // behind the message.
                activity.dismissLoadingDialog()

                showErrorDialog(activity, p1.message)
            }
            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()

                // ResourceError carries a string resource id, so the text is resolved through the
                // activity.
                showErrorDialog(activity, activity.getString(p1.resId))
            }
            is Result2.Success<*> -> {
                val data = p1.data
                with(activity.addMoneyViewModel) {
                    // If data is not a Response this cast throws; a null data or a null inner data
                    // leaves map null.
                    val map = (data as Response<Map<String?, Any?>>?)?.data
                    // A null from this lookup ends the flow with a generic retry message before
                    // any field is written to the activity.
                    if (getMapString("", map) == null) {
                        activity.dismissLoadingDialog()

                        showErrorDialog(activity, activity.getString(R.string.something_went_wrong_try_again))
                        return
                    }
                    // Only the last branch uses requestHash.
                    val requestHash = getMapString("request_Hash", map) ?: ""

                    val orderId = getMapString("order_Id", map) ?: ""
                    // Stored on the activity because PaytmTransactionLauncher and the last branch
                    // read activity.orderId back later instead of this local value.
                    activity.orderId = orderId
                    // Missing keys become empty strings, so these activity fields are always set
                    // once the response passes the check above.
                    activity.mobileNumber = getMapString("raw_Transaction_Id", map) ?: ""
                    activity.transactionRef = getMapString("merchant_Transaction_Id", map) ?: ""
                    // The branch is chosen by comparing transactionMode with each
                    // PaymentMethodLabel value in turn; a mode that matches none falls to the
                    // final else.
                    val paymentMethod = request.transactionMode
                    if (paymentMethod == PaymentMethodLabel.PAYTM.value) {

                        // Payment options are fetched for this order with the recharge service
                        // code, and PaytmTransactionLauncher acts only when NetworkResultHandler
                        // reports SUCCESS.
                        observeInActivity(
                            activity = activity,
                            liveData = activity.paymentsViewModel.fetchPaymentOptions(
                                orderId,
                                ServiceCode.RECHARGE.value.toString()
                            ),
                            onChanged = NetworkResultHandler(
                                activity,
                                PaytmTransactionLauncher(activity, p1 as Result2<Response<Map<String?, Any?>>>, request)
                            )
                        )
                    }else if (paymentMethod == PaymentMethodLabel.PAYU.value) {
                        // Falls back to an empty map so the lookups below still run when the
                        // response carried no data; this orderId shadows the outer one.
                        val data = map ?: emptyMap()
                        val orderId = activity.paymentsViewModel.getStringFromMap("order_Id", data)
                        val successfulUrl = activity.paymentsViewModel.getStringFromMap("surl", data)
                        val failureUrl = activity.paymentsViewModel.getStringFromMap("furl", data)
                        activity.paymentsViewModel.getStringFromMap("curl", data)
                        val merchantKey = activity.paymentsViewModel.getStringFromMap("merchant_Key", data)

                        // The amount is taken from the text field as typed, not from
                        // request.amount, and the user credential is the merchant key and email
                        // joined by a colon.
                        val payUPaymentParams = PayUPaymentParams.Builder()
                            .setAmount(activity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString())
                            .setIsProduction(false)
                            .setKey(merchantKey)
                            .setProductInfo("Recharge")
                            .setTransactionId(orderId)//txnid
                            .setFirstName(activity.homeViewModel.getUserName())
                            .setEmail(activity.homeViewModel.getUserEmail())
                            .setPhone(activity.addMoneyViewModel.repository.userMobile)
                            .setUserCredential(merchantKey + ":" + activity.homeViewModel.getUserEmail())
                            .setSurl(successfulUrl)//(Success url)
                            .setFurl(failureUrl)//(Failure url)
                            .build()

                        val payUCheckoutProConfig = PayUCheckoutProConfig()
                        payUCheckoutProConfig.merchantName = "Sample Merchant"
                        // The enforced list holds a single entry, built from the first element of
                        // the validated payment mode.
                        val paymentModesOrder = arrayListOf<HashMap<String, String>?>(
                            activity.paymentsViewModel.buildPaymentTypeParams(activity.validateStatus.paymentMode?.first)
                        )

                        payUCheckoutProConfig.enforcePaymentList = paymentModesOrder

                        payUCheckoutProConfig.merchantLogo = R.drawable.hppaylogo

                        // InitUiSdkListener receives the same params that were used to open
                        // checkout.
                        PayUCheckoutPro.open(
                            activity,
                            payUPaymentParams,
                            payUCheckoutProConfig,
                            InitUiSdkListener(activity, payUPaymentParams)
                        )

                    } else if (paymentMethod == PaymentMethodLabel.ICICI_UPI.value) {
                        // This mode uses no response field beyond those already stored on the
                        // activity.
                        AddMoneyActivity.handlePermissionFlow(activity)
                    }
                    else if(paymentMethod == PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value)
                    {
                        // The whole response map is cast and parsed; if hyperServiceHolder is null
                        // the safe call skips processing and nothing else happens.
                        val data = map ?: emptyMap()
                        val sdkPayload =
                            activity.paymentsViewModel.parseSdkPayload(data as Map<String, Any?>)
                        activity.hyperServiceHolder?.process(sdkPayload)
                    }

                    else {
                        // Each field defaults to an empty string when its key is absent.
                        val accessCode = activity.addMoneyViewModel.getMapString("accessCode", map) ?: ""
                        val merchantCode = activity.addMoneyViewModel.getMapString("merchantID", map) ?: ""
                        val customerId = activity.addMoneyViewModel.getMapString("customerID", map) ?: ""
                        val redirectUrl = activity.addMoneyViewModel.getMapString("redirectUrl", map) ?: ""
                        val cancelUrl = activity.addMoneyViewModel.getMapString("cancelUrl", map) ?: ""
                        val trackingId = activity.addMoneyViewModel.getMapString("tracking_Id", map) ?: ""

                        val sdkOrderId = activity.orderId
                        // The order id is also copied into the shared AppConstants.orderId,
                        // besides being passed to the starter below.
                        AppConstants.orderId = sdkOrderId
                        val amount = request.amount
                        val viewModel = activity.addMoneyViewModel
                        val serviceId = ServiceCode.RECHARGE.value.toString()
                        // A fresh SingleLiveEvent is made for each response, so the starter
                        // observes only the result of this call.
                        val sdkSignatureLiveData = SingleLiveEvent<Result2<Response<List<Data>>>>()
                        viewModel.viewModelScope.launch {
                            doAvenueRequestPresentedCallCoroutine(sdkSignatureLiveData, viewModel, sdkOrderId, serviceId)
                        }
                        // CcavenuePaymentStarter receives the coroutine's result together with the
                        // success result and every field read above.
                        observeInActivity(
                            activity = activity,
                            liveData = sdkSignatureLiveData,
                            onChanged = CcavenuePaymentStarter(
                                activity,
                                transactionId,
                                requestHash,
                                sdkOrderId,
                                p1 as Result2.Success<Response<Map<String, Any>>>,
                                amount,
                                accessCode,
                                merchantCode,
                                customerId,
                                redirectUrl,
                                cancelUrl,
                                trackingId
                            )
                        )
                    }
                }
            }
        }
    }
}
