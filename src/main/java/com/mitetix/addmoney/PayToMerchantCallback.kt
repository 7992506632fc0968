/*
 * Receives the outcome of a UPI pay-to-merchant request made from AddMoneyActivity and decides
 * what the user sees next. Codes 91, 92 and BT, on either callback, and 0 and U91, on success
 * only, open UpiPaymentReceiptFragment. Its bundle is built from the SDK response, the original
 * request, the funding account and ids held by the activity. Any other code, or a null response,
 * reopens the loading dialog and calls callIciciRequestPresentedApi. ResultCallbackHandler then
 * gets a deferred action that logs the error through tpapViewModel. The request and account are
 * fixed per instance, while orderId, mobileNumber and transactionRef are read from the activity
 * when a callback fires.
 */
package com.mitetix.addmoney

import com.mitetix.helper.formatDecimalOrDefault
import androidx.core.os.bundleOf
import com.mitetix.base.BaseActivity
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment
import com.mitetix.tpap.model.UpiAccountDetails
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq
import timber.log.Timber
import com.mitetix.ui.viewmodels.TpapViewModel

/**
 * Keeps the request and chosen account because the receipt takes amount, payee, payer and account
 * fields from them rather than from the SDK response.
 */
class PayToMerchantCallback(
    private val activity: AddMoneyActivity,
    private val request: PayToMerchantVpaReq,
    private val accountDetails: UpiAccountDetails
) : UltraSDKCallBack {

    override fun onFailure(response: USDKResponse?, throwable: Throwable?) {
        // Assigned only in the fallback branch; the receipt branch never reads it.
        var retryAction: () -> Unit
        // Timber.tag applies only to the next log call, so the activity's tag labels the error
        // line and the second tag labels the debug line.
        Timber.tag(activity.logTag)
        Timber.e("ErrorResponse: ${Gson().toJson(response)}")
        activity.dismissLoadingDialog()
        Timber.tag("PayToUpiIdFragment")
        Timber.d("payToMerchantVPAErrorResponse: ${Gson().toJson(response)}")
        // These codes take the same receipt route as in onResponse even though the SDK reported a
        // failure; any other code, or a null response, goes to the reporting and logging path.
        if (response?.response == "91" || response?.response == "92" || response?.response == "BT") {
            BaseActivity.showFragment(
                activity,
                UpiPaymentReceiptFragment().apply {
                    // Transaction ids and message come from the response, amount and VPAs from the
                    // request, and account data from accountDetails. PAYMENT_STATUS passes the
                    // code through, and UPI_TXN_STATUS maps code and message via
                    // TpapViewModel.toErrorCode, using an empty string for a null code.
                    arguments = bundleOf(
                        "INTENT_DATA_1" to response.upiTranlogId, "INTENT_DATA_2" to response.bankRRN,
                        "INTENT_DATA_3" to formatDecimalOrDefault(amount = request.amount),
                        "INTENT_DATA_4" to request.payeeVa, "INTENT_DATA_5" to request.payeeName,
                        "INTENT_DATA_6" to response.message, "INTENT_DATA_7" to accountDetails.accountNO,
                        "INTENT_DATA_8" to accountDetails.accountProvider, "INTENT_DATA_9" to request.payerVa,
                        "INTENT_DATA_10" to response.seqNo, "INTENT_DATA_11" to true,
                        "INTENT_DATA_12" to true, "INTENT_DATA_13" to accountDetails.bankImage,
                        "INTENT_DATA_14" to accountDetails.name, "INTENT_DATA_15" to accountDetails.providerId,
                        "WHICH_ACTIVITY" to "AddMoneyActivity",
                        "COMING_FROM" to "AddMoneyActivity",
                        "PAYMENT_STATUS" to if(response.response.isNullOrEmpty()) "91" else response.response,
                        "order_Id" to this@PayToMerchantCallback.activity.orderId,
                        "raw_Transaction_Id" to this@PayToMerchantCallback.activity.mobileNumber,
                        "Merchant_Transaction_Id" to this@PayToMerchantCallback.activity.transactionRef,
                        "MCC_Code" to (request.mcc),
                        "transaction_For" to "504",
                        "UPI_TXN_STATUS" to TpapViewModel.toErrorCode(response.response ?: "",  response.message),
                    )
                },
                addToBackStack = false,
                tag = UpiPaymentReceiptFragment::class.java.name
            )
        } else {
            // Only built here, not run: ResultCallbackHandler receives it below, so the request
            // and response JSON are logged only if that handler calls it. UsdkResponseAction is
            // the follow-up handed to logUpiError.
            retryAction = {
                val requestJson = Gson().toJson(request)
                this@PayToMerchantCallback.activity.tpapViewModel.logUpiError(
                    "PayToMerchant",
                    requestJson,
                    Gson().toJson(response), UsdkResponseAction(activity, response)
                )
            }
            // Reopened because the dialog was dismissed above and another network call follows.
            activity.showLoadingDialog()
            // Sends the mobile number, or an empty string when null, and the order id; the
            // observed result goes to ResultCallbackHandler together with the retry action.
            activity.observeInActivity(
                activity.addMoneyViewModel.callIciciRequestPresentedApi(
                    this@PayToMerchantCallback.activity.mobileNumber ?: "",
                    this@PayToMerchantCallback.activity.orderId
                ), ResultCallbackHandler(retryAction, activity)
            )
        }
    }

    /**
     * Closes the dialog before routing, so every branch starts without it; the fallback branch
     * then reopens it for its own call.
     */
    override fun onResponse(response: USDKResponse?) {
        activity.dismissLoadingDialog()
        Timber.tag("PayToUpiIdFragment")
        Timber.d("payToMerchantVPAResponse: ${Gson().toJson(response)}")
        // Assigned only in the else branch; the receipt branches never read it.
        var retryAction: () -> Unit
        // A null response gives a null code, which matches no listed code and falls to the else
        // branch.
        when (response?.response) {
            "91", "92", "BT" -> {
                // Same bundle as in onFailure apart from key order; INTENT_DATA_11 and
                // INTENT_DATA_12 are always true.
                BaseActivity.showFragment(
                    activity,
                    UpiPaymentReceiptFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to response.upiTranlogId, "INTENT_DATA_2" to response.bankRRN,
                            "INTENT_DATA_3" to formatDecimalOrDefault(amount = request.amount),
                            "INTENT_DATA_4" to request.payeeVa, "INTENT_DATA_5" to request.payeeName,
                            "INTENT_DATA_6" to response.message, "INTENT_DATA_7" to accountDetails.accountNO,
                            "INTENT_DATA_8" to accountDetails.accountProvider, "INTENT_DATA_9" to request.payerVa,
                            "INTENT_DATA_10" to response.seqNo, "INTENT_DATA_11" to true,
                            "INTENT_DATA_12" to true, "INTENT_DATA_13" to accountDetails.bankImage,
                            "INTENT_DATA_14" to accountDetails.name, "INTENT_DATA_15" to accountDetails.providerId,
                            "WHICH_ACTIVITY" to "AddMoneyActivity",
                            "COMING_FROM" to "AddMoneyActivity",
                            "PAYMENT_STATUS" to if(response.response.isNullOrEmpty()) "91" else response.response,
                            "order_Id" to this@PayToMerchantCallback.activity.orderId,
                            "UPI_TXN_STATUS" to TpapViewModel.toErrorCode(response.response ?: "",  response.message),
                            "raw_Transaction_Id" to this@PayToMerchantCallback.activity.mobileNumber,
                            "Merchant_Transaction_Id" to this@PayToMerchantCallback.activity.transactionRef,
                            "MCC_Code" to (request.mcc),
                            "transaction_For" to "504",
                            )
                    },
                    addToBackStack = false,
                    tag = UpiPaymentReceiptFragment::class.java.name
                )

            }
            "0", "U91" -> {
                // Codes 0 and U91 build the identical receipt bundle, so the receipt screen must
                // tell outcomes apart through PAYMENT_STATUS and UPI_TXN_STATUS.
                BaseActivity.showFragment(
                    activity,
                    UpiPaymentReceiptFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to response.upiTranlogId, "INTENT_DATA_2" to response.bankRRN,
                            "INTENT_DATA_3" to formatDecimalOrDefault(amount = request.amount),
                            "INTENT_DATA_4" to request.payeeVa, "INTENT_DATA_5" to request.payeeName,
                            "INTENT_DATA_6" to response.message, "INTENT_DATA_7" to accountDetails.accountNO,
                            "INTENT_DATA_8" to accountDetails.accountProvider, "INTENT_DATA_9" to request.payerVa,
                            "INTENT_DATA_10" to response.seqNo, "INTENT_DATA_11" to true,
                            "INTENT_DATA_12" to true, "INTENT_DATA_13" to accountDetails.bankImage,
                            "INTENT_DATA_14" to accountDetails.name, "INTENT_DATA_15" to accountDetails.providerId,
                            "WHICH_ACTIVITY" to "AddMoneyActivity",
                            "COMING_FROM" to "AddMoneyActivity",
                            "PAYMENT_STATUS" to if(response.response.isNullOrEmpty()) "91" else response.response,
                            "order_Id" to this@PayToMerchantCallback.activity.orderId,
                            "raw_Transaction_Id" to this@PayToMerchantCallback.activity.mobileNumber,
                            "Merchant_Transaction_Id" to this@PayToMerchantCallback.activity.transactionRef,
                            "MCC_Code" to (request.mcc),
                            "transaction_For" to "504",
                            "UPI_TXN_STATUS" to TpapViewModel.toErrorCode(response.response ?: "",  response.message),
                        )
                    },
                    addToBackStack = false,
                    tag = UpiPaymentReceiptFragment::class.java.name
                )
            }
            else -> {
                // Unlike onFailure, the follow-up passed to logUpiError shows the UPI response
                // dialog for this response with false as its second argument.
                retryAction = {
                    val requestJson = Gson().toJson(request)
                    this@PayToMerchantCallback.activity.tpapViewModel.logUpiError(
                        "PayToMerchant",
                        requestJson,
                        Gson().toJson(response),
                        { activity.showUpiResponseDialog(response, false) }
                    )
                }
                // Shown again for the call below, since the dialog was dismissed at the start of
                // this method.
                activity.showLoadingDialog()
                // Same reporting call as in onFailure; it uses an empty mobile number when none is
                // set.
                activity.observeInActivity(
                    activity.addMoneyViewModel.callIciciRequestPresentedApi(
                        this@PayToMerchantCallback.activity.mobileNumber ?: "",
                        this@PayToMerchantCallback.activity.orderId
                    ), ResultCallbackHandler(retryAction, activity)
                )
            }
        }
    }
}
