/*
 * Handles PayU checkout callbacks for the activity. Hash requests go to the view model together
 * with PayU's result listener. Errors, cancellations and failures dismiss the loading dialog and
 * show a message. A success reads txnid from the payuResponse JSON and fetches details for
 * AppuReceiptHandler. paymentParams is used only for the transaction id in the cancel message.
 */
package com.mitetix.paybyqr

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

class PaymentOptionsAppuInitListener(
    private val activity: PaymentOptionsAppuActivity,
    private val paymentParams: PayUPaymentParams
) : PayUCheckoutProListener {

    /**
     * Forwards the request only when both hashString and hashName are present and non-empty;
     * otherwise it returns without calling resultHandler, which requestPayuToken receives to
     * deliver the hash.
     */
    override fun generateHash(map: HashMap<String, String>, resultHandler: PayUHashGenerationListener) {
        var hashName: String
        var hashData: String? = ""
        if (map.containsKey("hashString") && map.containsKey("hashName")) {
            hashData = map["hashString"]
            hashName = map["hashName"].orEmpty()
            if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                observeInActivity(
                    activity= activity,
                    liveData = activity.paymentViewModel.requestPayuToken(hashData.orEmpty(), resultHandler, hashName),
                    onChanged = ShowToastCallback(activity)
                )
                return
            }
        }
    }

    override fun setWebViewProperties(webView: WebView?, o: Any?) {

    }

    override fun onError(response: ErrorResponse) {
        activity.dismissLoadingDialog()
        val errorMessage: String? = response.errorMessage
        // The toast falls back to the retry text only when the message is null, while the dialog
        // also falls back when it is empty.
        BaseActivity.showToast(activity,
            errorMessage ?: activity.getString(R.string.something_went_wrong_try_again)
        )
        showErrorDialog(activity,
            if (!errorMessage.isNullOrEmpty()) errorMessage
            else activity.resources.getString(R.string.something_went_wrong_try_again)
        )
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        // With the id T1, the text reads "Your transaction with order ID - T1 has been
        // cancelled."; without an id, the middle part is empty.
        showErrorDialog(activity,
            "Your transaction " + (if (paymentParams.transactionId.isNullOrEmpty()) ""
            else "with order ID - ${paymentParams.transactionId}") + " has been cancelled."
        )
    }

    override fun onPaymentFailure(o: Any?) {
        activity.dismissLoadingDialog()
        // A missing payuResponse becomes the text "null". Any text that does not parse as a JSON
        // object falls back to an empty object, so optString returns an empty string.
        val data = (o as HashMap<*, *>)["payuResponse"].toString()
        var jsonObject: JSONObject
        try {
            jsonObject = JSONObject(data)
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        showErrorDialog(activity,jsonObject.optString("Error_Message"))
    }

    override fun onPaymentSuccess(o: Any?) {
        activity.dismissLoadingDialog()
        val data = (o as HashMap<*, *>)["payuResponse"].toString()
        var jsonObject: JSONObject
        try {
            jsonObject = JSONObject(data)
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        // An empty txnid, which comes from missing or unparsable data, is still sent to
        // fetchLubesDetails with the QR_CODE service code.
        val txnId =jsonObject.optString("txnid")
        observeInActivity(
            activity= activity,
            liveData = activity.paymentViewModel.fetchLubesDetails(
                ServiceCode.QR_CODE.value.toString(), txnId),
            onChanged = AppuReceiptHandler(activity))
    }


}
