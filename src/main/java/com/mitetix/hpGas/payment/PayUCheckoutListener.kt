/*
 * Receives PayU Checkout Pro events for HPGasBookingActivity and routes each one back into it.
 * Hash requests go to the activity's PaymentsViewModel.requestPayuToken together with the SDK's
 * hash listener. Errors, cancellations and failures dismiss the loading dialog and show a message.
 * A success reads txnid from the payuResponse JSON and asks for the LPG payment result, which
 * PaymentResultHandler handles.
 */
package com.mitetix.hpGas.payment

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
import java.util.HashMap

class PayUCheckoutListener(
    private val activity: HPGasBookingActivity,

    private val params: PayUPaymentParams
) : PayUCheckoutProListener {

    override fun generateHash(
        hashData: HashMap<String, String?>,
        hashGenerationListener: PayUHashGenerationListener
    ) {
        // The view model is asked for a hash only when both hashName and hashString are present
        // and non-empty. Otherwise the SDK's listener is never called back from here.
        if (hashData.containsKey("hashString") && hashData.containsKey("hashName")) {
            val mHashName = hashData["hashName"] ?: ""
            val mHashString = hashData["hashString"] ?: ""
            if (!TextUtils.isEmpty(mHashName) && !TextUtils.isEmpty(mHashString)) {
                observeInActivity(
                    activity,
                    activity.paymentsViewModel.requestPayuToken(
                        mHashString,
                        hashGenerationListener,
                        mHashName
                    ),
                    ShowMessageAction(activity)
                )
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        activity.dismissLoadingDialog()
        // The log falls back to the generic text only when the message is null, while the dialog
        // also replaces an empty message with it.
        BaseActivity.logError(
            activity, errorResponse.errorMessage ?: activity.getString(R.string.something_went_wrong_try_again)
        )
        showErrorDialog(
            activity,
            errorResponse.errorMessage
                .takeIf { !it.isNullOrEmpty() }
                ?: activity.resources.getString(R.string.something_went_wrong_try_again)
        )
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        // With transactionId "T1" the text reads "Your transaction with order ID - T1 has been
        // cancelled."; with a null or empty id the order part is left out.
        showErrorDialog(
            activity,
            "Your transaction " + (if (params.transactionId.isNullOrEmpty()) "" else
                "with order ID - " + params.transactionId) + " has been cancelled."
        )
    }

    override fun onPaymentFailure(response: Any?) {

        activity.dismissLoadingDialog()
    // The response must be a HashMap, or the cast throws. A missing payuResponse key yields null,
    // whose text "null" is not a JSON object.
    val payuResponse = (response as HashMap<*, *>)["payuResponse"]

    val safeJson: JSONObject = try {
        JSONObject(payuResponse.toString())
    } catch (_: JSONException) {
        // With an empty object, optString returns "", so the dialog shows an empty message.
        JSONObject() // empty but non-null
    }

    showErrorDialog(
        activity,
        safeJson.optString("Error_Message")
    )

    }

    override fun onPaymentSuccess(response: Any?)
    {
        activity.dismissLoadingDialog()
        val payuResponse = (response as HashMap<*, *>)["payuResponse"]
        val extras: JSONObject = try {
            JSONObject(payuResponse.toString())
        } catch (_: JSONException) {
            JSONObject()
        }

        // An unparsable response or a missing txnid gives "" here, and that empty id is still sent
        // to fetchPaymentResult.
        val transactionID = extras.optString("txnid")
        observeInActivity(
            activity,
            activity.paymentsViewModel.fetchPaymentResult(
                ServiceCode.LPG.value.toString(),
                transactionID
            ),
            PaymentResultHandler(activity)
        )
    }


    override fun setWebViewProperties(webView: WebView, webViewClient: Any?) {
    }


}
