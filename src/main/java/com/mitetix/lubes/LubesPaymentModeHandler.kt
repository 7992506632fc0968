/*
 * Called with a dialog and a UPI reference to submit a lubes payment for the mode selected in
 * LubesPaymentOptionsActivity. For the ICICI and IDFC FASTag modes it first reads a tag id and a
 * vehicle number from the "userdatapreferences" store. Each handled mode then calls
 * paymentsViewModel.submitPayment with the order, transaction and payer values captured at
 * construction. The result is observed with a PaymentResponseHandler that receives the same
 * dialog.
 */
package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity

class LubesPaymentModeHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val orderId: String,
    private val txnId: String,
    private val payerName: String,
    private val payerPhone: String
) : (Dialog, String) -> Unit {
    override fun invoke(dlg: Dialog, upiRef: String) {
        // Any other mode, or no selected option, submits nothing but still reaches the dismiss at
        // the end.
        when (activity.selectedPaymentOption?.paymentMode) {
            PaymentMethodLabel.ICICIFASTAG -> {
                // orEmpty turns both a null preferenceHelper and a missing preference into "", so
                // submitPayment always receives non-null strings for these arguments.
                val tagId = activity.preferenceHelper?.getPreference(
                    "userdatapreferences",
                    "ICICIFASTAG_HAXTAG_ID"
                ).orEmpty()
                val fastagRef = activity.preferenceHelper?.getPreference(
                    "userdatapreferences",
                    "ICICI_FASTAG_VEHICLE_NUMBER"
                ).orEmpty()
                activity.observeInActivity(
                    activity.paymentsViewModel.submitPayment(
                        AppConstants.paymentMethodKey,
                        tagId,
                        "16909020",
                        fastagRef,
                        ServiceCode.QR_CODE.value.toString(),
                        activity.selectedPaymentOption?.paymentMode!!.name,
                        orderId,
                        txnId,
                        upiRef,
                        payerName,
                        payerPhone
                    ),
                    PaymentResponseHandler(activity, dlg)
                )
            }

            // This branch differs from the ICICI one only in its preference keys and in passing an
            // empty string where ICICI passes a fixed value.
            PaymentMethodLabel.IDFCFASTAG -> {
                val tagId = activity.preferenceHelper?.getPreference(
                    "userdatapreferences",
                    "IDFCFASTAG_HAXTAG_ID"
                ).orEmpty()
                val fastagRef = activity.preferenceHelper?.getPreference(
                    "userdatapreferences",
                    "IDFC_FASTAG_VEHICLE_NUMBER"
                ).orEmpty()
                activity.observeInActivity(
                    activity.paymentsViewModel.submitPayment(
                        AppConstants.paymentMethodKey,
                        tagId,
                        "",
                        fastagRef,
                        ServiceCode.QR_CODE.value.toString(),
                        activity.selectedPaymentOption?.paymentMode!!.name,
                        orderId,
                        txnId,
                        upiRef,
                        payerName,
                        payerPhone
                    ),
                    PaymentResponseHandler(activity, dlg)
                )
            }

            // PAYBACK reads no preferences and sends empty strings for the tag id, the fixed-value
            // slot and the vehicle reference.
            PaymentMethodLabel.PAYBACK -> activity.observeInActivity(
                activity.paymentsViewModel.submitPayment(
                    AppConstants.paymentMethodKey,
                    "",
                    "",
                    "",
                    ServiceCode.QR_CODE.value.toString(),
                    activity.selectedPaymentOption?.paymentMode!!.name,
                    orderId,
                    txnId,
                    upiRef,
                    payerName,
                    payerPhone
                ),
                PaymentResponseHandler(activity, dlg)
            )

            else -> {}
        }
        // The dismissal runs right after observation is set up, for every mode, handled or not.
        dlg.dismiss()
    }
}
