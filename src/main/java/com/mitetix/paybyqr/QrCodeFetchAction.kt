/*
 * Shows the loading dialog and observes a fetchPayUAborts request for the merchant under the
 * QR_CODE service code, so that an ErrorMessageHandler carrying the response message receives its
 * result.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity

class QrCodeFetchAction(
    private val activity: PaymentOptionsActivity,
    private val merchantMobile: String,
    private val respMsg: String?,
) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        // A null response message becomes an empty string before it reaches the handler.
        val respMsg = this.respMsg.orEmpty()
        activity.observeInActivity(
            activity.paymentsViewModel
                .fetchPayUAborts(merchantMobile, ServiceCode.QR_CODE.value.toString()),
            ErrorMessageHandler(activity, respMsg)
        )
    }
}
