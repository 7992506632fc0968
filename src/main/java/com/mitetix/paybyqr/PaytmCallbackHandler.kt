/*
 * Implements j's callbacks for one order, merchant and product, and every override dismisses the
 * loading dialog. The bundle callback hands RESPCODE to AppUtils.dispatchByCode along with three
 * prepared actions, two delayed runnable actions and one QR abort fetch. Each of the other
 * callbacks either passes a message to b0.y or starts an abort fetch through the payments view
 * model.
 */
package com.mitetix.paybyqr

import android.os.Bundle
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.google.android.play.core.splitinstall.b0
import com.paytm.pgsdk.j

class PaytmCallbackHandler(
    private val activity: PaymentOptionsActivity,
    private val orderId: String,
    private val merchantMobile: String,
    private val productName: String,
) : j {
    override fun a(bundle: Bundle?) {
        activity.dismissLoadingDialog()
        // The dialog is already dismissed, so a null bundle clears it but starts no action.
        if (bundle == null) return
        val respMsg = bundle.getString("RESPMSG")
        // Which action runs depends on dispatchByCode's handling of RESPCODE; the QR action gets
        // RESPMSG, which is null when the key is absent.
        AppUtils.dispatchByCode(
            bundle.getString("RESPCODE"),
            DelayedSuccessAction(activity, orderId, merchantMobile, productName),
            QrCodeFetchAction(activity, merchantMobile, respMsg),
            DelayedFailureAction(activity, orderId, merchantMobile, productName),
        )
    }

    override fun b(message: String?) {
        b0.y(activity, message)
        activity.dismissLoadingDialog()
    }

    override fun c() {
        b0.y(activity, "Some error occured while initializing UI of Payment Gateway Activity")
        activity.dismissLoadingDialog()
    }

    override fun d() {
        activity.dismissLoadingDialog()
    }

    override fun e() {
        b0.y(activity, "Please retry with valid parameters")
        activity.dismissLoadingDialog()
    }

    override fun f(message: String?) {
        // The fetch result goes to an ErrorMessageHandler given an empty message, and the dialog
        // is dismissed right after subscribing, not once the result arrives.
        activity.observeInActivity(
            activity.paymentsViewModel.fetchPayUAborts(merchantMobile, ServiceCode.QR_CODE.value.toString()),
            ErrorMessageHandler(activity, "")
        )
        activity.dismissLoadingDialog()
    }
}
