/*
 * Connects the PayU checkout SDK's callbacks to the Suvidha Club payment screen. Each result
 * callback first hides the activity's loading dialog. On success, the SDK's payuResponse JSON is
 * parsed and the payments view model is asked to verify its txnid under the Suvidha Club service
 * code. Failure, cancel and error each show an error dialog instead. generateHash passes the SDK's
 * hash request, together with the SDK's own listener, to the view model's token request.
 */
package com.mitetix.suvidhaclub

import com.mitetix.utility.showToast
import android.text.TextUtils
import android.webkit.WebView
import com.mitetix.R
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showErrorDialog
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import org.json.JSONException
import org.json.JSONObject

class PayUCheckoutCallback(
    private val activity: SuvidhaClubPaymentActivity,
    private val paymentParams: PayUPaymentParams
) : PayUCheckoutProListener {

    override fun setWebViewProperties(webView: WebView?, bank: Any?) {

    }

    override fun onPaymentSuccess(response: Any?) {
        activity.dismissLoadingDialog()
        // A missing or unparsable payuResponse entry falls back to an empty JSONObject.
        // optString("txnid") then yields an empty string, and that empty string is what gets
        // verified.
        val responseMap = response as HashMap<*, *>
        val payuResponse: JSONObject = try {
            JSONObject(responseMap["payuResponse"].toString())
        } catch (_: JSONException) {
            JSONObject()
        }

        // The result is observed with an empty handler, so nothing on this screen reacts to the
        // verification outcome.
        observeInActivity(
            activity,
            activity.paymentsViewModel.verifyPayuTransaction(
                ServiceCode.SUVIDHA_CLUB.value.toString(),
                payuResponse.optString("txnid")
            )
        ) {

        }
    }

    override fun onPaymentFailure(response: Any?) {
        activity.dismissLoadingDialog()
        val responseMap = response as HashMap<*, *>
        val payuResponse: JSONObject = try {
            JSONObject(responseMap["payuResponse"].toString())
        } catch (_: JSONException) {
            JSONObject()
        }
        // Error_Message is read with optString, so a response without it produces a dialog with an
        // empty message.
        showErrorDialog(
            activity,
            payuResponse.optString("Error_Message"),
        )
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        // The order ID part is added only when transactionId is non-empty. For example, with id
        // 123 the text is "Your transaction with order ID - 123 has been cancelled.". Without an
        // id, it reads "Your transaction  has been cancelled.", with two spaces.
        showErrorDialog(
            activity,
            "Your transaction ${
                if (!paymentParams.transactionId.isNullOrEmpty()) {
                    "with order ID - ${paymentParams.transactionId}"
                } else {
                    ""
                }
            } has been cancelled."
        )
    }

    override fun onError(errorResponse: ErrorResponse) {
        activity.dismissLoadingDialog()
        // The toast falls back to the generic message only when errorMessage is null. The dialog
        // below also falls back when the message is empty, so an empty message gives a blank toast
        // but a generic dialog.
        showToast(
            activity,
            errorResponse.errorMessage
                ?: activity.getString(R.string.something_went_wrong_try_again)
        )

        showErrorDialog(
            activity,
            errorResponse.errorMessage.takeUnless {
                it.isNullOrEmpty()
            } ?: activity.resources.getString(R.string.something_went_wrong_try_again)
        )

    }

    override fun generateHash(
        valueMap: HashMap<String, String?>,
        hashGenerationListener: PayUHashGenerationListener
    ) {
        // Both keys must be present and both values non-empty. Otherwise the method returns
        // without calling the view model or the hash listener.
        if (valueMap.containsKey("hashString") && valueMap.containsKey("hashName")) {
            val hashData = valueMap["hashString"]
            val hashName = valueMap["hashName"].orEmpty()

            if (TextUtils.isEmpty(hashName) || TextUtils.isEmpty(hashData)) return

            // The SDK's hashGenerationListener is handed to requestPayuToken. The local observer
            // body is empty.
            observeInActivity(
                activity,
                activity.paymentsViewModel.requestPayuToken(
                    hashData.orEmpty(),
                    hashGenerationListener,
                    hashName
                )
            ) { }
        }
    }
}
