/*
 * Handles the PayU checkout callbacks for one payment opened from LubesPaymentOptionsActivity,
 * keeping that screen and the PayUPaymentParams it was opened with. Hash requests go to the
 * screen's PaymentsViewModel together with PayU's hash listener. The error, cancel, failure and
 * success callbacks each hide the screen's loader first, then report the outcome by dialog, toast
 * or a verification call. Failure and success both parse the text stored under the response map's
 * "payuResponse" key, using an empty JSONObject when that text is not valid JSON.
 */
package com.mitetix.lubes

import android.text.TextUtils
import android.webkit.WebView
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showAlertDialog
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * submitPayment creates a new instance for each PayUCheckoutPro.open call, so paymentParams always
 * describes the order PayU is currently paying.
 */
class InitUiSdkListener(
    private val activity: LubesPaymentOptionsActivity,
    private val paymentParams: PayUPaymentParams
) :
    PayUCheckoutProListener {
    override fun generateHash(
        hasMap: java.util.HashMap<String, String?>,
        payuHashGenerationListener: PayUHashGenerationListener
    ) {
        // Both keys must be present and both values non-empty; otherwise the method returns
        // without contacting the view model.
        if (hasMap.containsKey("hashString") && hasMap.containsKey("hashName")) {
            val hashData = hasMap["hashString"]
            val hashName = hasMap["hashName"] ?: ""
            if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                // The PayU hash listener goes to requestPayuToken along with the hash string and
                // name. The observer itself only hides the loader.
                observeInActivity(
                    activity,
                    activity.paymentsViewModel.requestPayuToken(
                        hashData ?: "",
                        payuHashGenerationListener,
                        hashName
                    )
                ) { hash ->
                    activity.dismissLoadingDialog()
                }
            }
        }
    }

    override fun setWebViewProperties(webView: WebView?, businessLogic: Any?) {}

    /**
     * The toast falls back to the generic text only when the message is null, while the dialog
     * also falls back on an empty message. For example, an errorMessage of "" gives an empty toast
     * and a dialog with the generic text.
     */
    override fun onError(errorResponse: ErrorResponse) {
        activity.dismissLoadingDialog()
        BaseActivity.showToast(
            activity,
            errorResponse.errorMessage
                ?: activity.getString(R.string.something_went_wrong_try_again)
        )
        showAlertDialog(
            activity,
            if (errorResponse.errorMessage != null && errorResponse.errorMessage.isNotEmpty()) errorResponse.errorMessage else activity.resources.getString(
                R.string.something_went_wrong_try_again
            )
        )
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        activity.dismissLoadingDialog()
        val transactionId = paymentParams.transactionId
        // With transactionId "T1" this reads "Your transaction with order ID - T1 has been
        // cancelled."; with a null or empty id the order part is left out.
        showAlertDialog(
            activity,
            "Your transaction " + (if (!transactionId.isNullOrEmpty()) "with order ID - ${paymentParams.transactionId}" else "") + " has been cancelled."
        )
    }

    override fun onPaymentFailure(payuResponse: Any?) {
        activity.dismissLoadingDialog()
        val data: HashMap<*, *> =
            payuResponse as HashMap<*, *>
        val payuResponseStr: String =
            data["payuResponse"].toString()

        var objJsonObj: JSONObject
        try {
            // When the text does not parse, the empty object makes optString return "", so the
            // alert opens with no text.
            objJsonObj = JSONObject(payuResponseStr)
        } catch (exception: JSONException) {
            objJsonObj = JSONObject()
        }
        showAlertDialog(
            activity,
            objJsonObj.optString("Error_Message")
        )
    }

    override fun onPaymentSuccess(payuResponse: Any?) {
        activity.dismissLoadingDialog()
        val data: HashMap<*, *> =
            payuResponse as HashMap<*, *>
        var objJsonObj: JSONObject
        try {
            val values = data["payuResponse"].toString()
            objJsonObj = JSONObject(values)
        } catch (exception: JSONException) {
            objJsonObj = JSONObject()
        }

        // The txnid from PayU's JSON is verified under the QR_CODE service code; if parsing failed
        // it is sent as "". The success toast shows when the verification call delivers its
        // result.
        observeInActivity(
            activity,
            activity.paymentsViewModel.verifyPayuTransaction(
                ServiceCode.QR_CODE.value.toString(),
                objJsonObj.optString("txnid")
            )
        ) {
            BaseActivity.showToast(
                activity,
                activity.getString(R.string.success_msg_transfer)
            )
        }


    }
}
