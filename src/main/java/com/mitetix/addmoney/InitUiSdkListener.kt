/*
 * Receives the PayU checkout results for a wallet top-up and turns them into follow-up calls on
 * AddMoneyActivity. Success and failure both parse a JSON string from the payuResponse entry of
 * the result map. Success takes txnid and looks up the recharge result with the recharge service
 * code, while failure shows Error_Message. Cancel and error close the loader and show a dialog,
 * and hash requests are passed to the payments view model along with the SDK's listener.
 */
package com.mitetix.addmoney

import android.text.TextUtils
import android.webkit.WebView
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showErrorDialog
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import org.json.JSONException
import org.json.JSONObject

internal class InitUiSdkListener(val activity: AddMoneyActivity, params: PayUPaymentParams) :
    PayUCheckoutProListener {
    /**
     * Kept for the cancel message, which reads its transactionId.
     */
    private val params: PayUPaymentParams = params
    override fun onPaymentSuccess(response: Any) {
        activity.dismissLoadingDialog()
        // The result is expected to be a HashMap. Text that does not parse becomes an empty
        // object, so txnid reads as empty and the lookup runs with an empty id.
        val string = (response as HashMap<*, *>)["payuResponse"].toString()
        val jsonObject: JSONObject = try {
            JSONObject(string)
        } catch (e: JSONException) {
            JSONObject()
        }
        val paymentResponse = jsonObject.optString("txnid")
        // A new loader covers the lookup, whose result goes to WalletRechargeResultHandler.
        activity.showLoadingDialog()
        observeInActivity(
            activity,
            activity.paymentsViewModel.fetchLubesDetails(
                ServiceCode.RECHARGE.value.toString(),
                paymentResponse
            ),
            WalletRechargeResultHandler(activity)
        )

    }

    override fun onPaymentFailure(response: Any) {
        activity.dismissLoadingDialog()
        val string = (response as HashMap<*, *>)["payuResponse"].toString()
        val jsonObject: JSONObject = try {
            JSONObject(string)
        } catch (e: JSONException) {
            JSONObject()
        }
        showErrorDialog(activity, jsonObject.optString("Error_Message"))
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        // Example: id T1 gives "Your transaction with order ID - T1 has been cancelled."; a null
        // or empty id drops the order-id clause.
        val transactionId = params.transactionId
        showErrorDialog(
            activity,
            (
                    "Your transaction " +
                            (if (transactionId.isNullOrEmpty()) "" else "with order ID - " +
                                    params.transactionId) + " has been cancelled."
                    )
        )
    }

    override fun onError(errorResponse: ErrorResponse) {
        activity.dismissLoadingDialog()
        // The toast falls back to the generic string only when the message is null, while the
        // dialog below falls back when it is null or empty.
        BaseActivity.showToast(
            activity,
            errorResponse.errorMessage
                ?: activity.getString(R.string.something_went_wrong_try_again)
        )
        showErrorDialog(
            activity,
            if (!errorResponse.errorMessage.isNullOrEmpty()) errorResponse.errorMessage.toString() else activity.getResources()
                .getString(R.string.something_went_wrong_try_again)
        )
    }

    override fun setWebViewProperties(webView: WebView, extra: Any?) {
    }

    override fun generateHash(map: HashMap<String, String>, listener: PayUHashGenerationListener) {
        // A token is requested only when both keys are present and both values are non-empty;
        // otherwise this method never calls the listener.
        if (map.containsKey("hashString") && map.containsKey("hashName")) {
            val hashString = map["hashString"]
            var hashName = map["hashName"]
            if (hashName == null) hashName = ""
            if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashString)) {
                observeInActivity(
                    activity,
                    activity.paymentsViewModel.requestPayuToken(hashString ?: "", listener, hashName),
                    ShowMessageHandler(activity)
                )
            }
        }
    }




}
