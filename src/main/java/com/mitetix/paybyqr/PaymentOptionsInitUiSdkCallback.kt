/*
 * Connects the PayU checkout SDK to PaymentOptionsActivity. Every callback works through the
 * activity's loading dialog and its paymentsViewModel. The paymentParams given at construction
 * supply only the transaction id shown on cancel. Hash requests go to requestPayuToken together
 * with the SDK's listener. A success is looked up with fetchLubesDetails by the txnid read from
 * the SDK's payuResponse JSON, and PayuOrderStatusReceiptHandler takes that result.
 */
package com.mitetix.paybyqr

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

/**
 * PayU checkout listener of the QR payment screen: the hash comes from the server, a finished
 * payment is looked up and shown as a receipt, errors and cancels as a dialog.
 */
class PaymentOptionsInitUiSdkCallback(
    private val activity: PaymentOptionsActivity,
    private val paymentParams: PayUPaymentParams
) : PayUCheckoutProListener {

    /**
     * Both keys must be present and non-empty, or no token request is made. The SDK's listener
     * goes along with the request, and the observer here only closes the loader.
     */
    override fun generateHash(map: HashMap<String, String>, resultHandler: PayUHashGenerationListener) {
        if (map.containsKey("hashString") && map.containsKey("hashName")) {
            val hashData = map["hashString"]
            val hashName = map["hashName"].orEmpty()
            if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                observeInActivity(
                    activity,
                    activity.paymentsViewModel.requestPayuToken(hashData.orEmpty(), resultHandler, hashName)
                ) { activity.dismissLoadingDialog() }
            }
        }
    }

    override fun setWebViewProperties(webView: WebView?, o: Any?) {
    }

    override fun onError(response: ErrorResponse) {
        activity.dismissLoadingDialog()
        val errorMessage: String? = response.errorMessage
        showErrorDialog(activity,
            if (!errorMessage.isNullOrEmpty()) errorMessage
            else activity.getString(R.string.something_went_wrong_try_again)
        )
    }

    /**
     * Without a transaction id the order-ID part is left out, which gives "Your transaction  has
     * been cancelled." with a double space.
     */
    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        showErrorDialog(activity,
            "Your transaction " + (if (paymentParams.transactionId.isNullOrEmpty()) ""
            else "with order ID - ${paymentParams.transactionId}") + " has been cancelled."
        )
    }

    /**
     * optString returns an empty string for a missing key or an unparsable response, so the dialog
     * can be blank.
     */
    override fun onPaymentFailure(o: Any?) {
        activity.dismissLoadingDialog()
        showErrorDialog(activity, payuResponse(o).optString("Error_Message"))
    }

    /**
     * A response without txnid sends an empty string as the order id to the lookup.
     */
    override fun onPaymentSuccess(o: Any?) {
        activity.showLoadingDialog()
        observeInActivity(
            activity,
            activity.paymentsViewModel.fetchLubesDetails(
                ServiceCode.QR_CODE.value.toString(), payuResponse(o).optString("txnid")),
            PayuOrderStatusReceiptHandler(activity)
        )
    }

    /** The "payuResponse" entry of the SDK's map as JSON; unparsable text gives an empty object. */
    private fun payuResponse(o: Any?): JSONObject = try {
        // A missing entry's toString is "null", which is not a JSON object, so it lands in the
        // catch and gives the empty object.
        JSONObject((o as HashMap<*, *>)["payuResponse"].toString())
    } catch (e: JSONException) {
        JSONObject()
    }
}
