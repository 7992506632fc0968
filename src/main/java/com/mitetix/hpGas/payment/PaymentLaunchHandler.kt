/*
 * Callback for a payment dialog that submits a payment when the selected option is ICICI FASTag,
 * IDFC FASTag or Payback, and then closes the dialog. The four constructor references pass through
 * to submitPayment unchanged. The result is observed in the activity by RefillResultHandler.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity

 class PaymentLaunchHandler(
    private val activity: HPGasBookingActivity,
    private val reference1: String,
    private val reference2: String,
    private val reference3: String,
    private val reference4: String
) : (Dialog, String?) -> Unit {

    override fun invoke(dialog: Dialog, amount: String?) {
        val paymentMode = activity.selectedPaymentOption.paymentMode

        // Inside this branch paymentMode is not null, since it matched one of the three labels, so
        // the !! used below holds.
        if (paymentMode == PaymentMethodLabel.ICICIFASTAG || paymentMode == PaymentMethodLabel.IDFCFASTAG || paymentMode == PaymentMethodLabel.PAYBACK) {
            // The tag id and vehicle number are read from the user data preferences only for the
            // two FASTag modes; Payback sends both empty.
            val haxtag = when (paymentMode) {
                PaymentMethodLabel.ICICIFASTAG -> activity.prefsHelper.getPreference("userdatapreferences", "ICICIFASTAG_HAXTAG_ID").orEmpty()
                PaymentMethodLabel.IDFCFASTAG -> activity.prefsHelper.getPreference("userdatapreferences", "IDFCFASTAG_HAXTAG_ID").orEmpty()
                else -> ""
            }

            val orderNo = when (paymentMode) {
                // Only ICICI FASTag sends a fixed order number; the other two modes send an empty
                // one.
                PaymentMethodLabel.ICICIFASTAG -> "16909020"
                else -> ""
            }

            val vehicleNumber = when (paymentMode) {
                PaymentMethodLabel.ICICIFASTAG -> activity.prefsHelper.getPreference("userdatapreferences", "ICICI_FASTAG_VEHICLE_NUMBER").orEmpty()
                PaymentMethodLabel.IDFCFASTAG -> activity.prefsHelper.getPreference("userdatapreferences", "IDFC_FASTAG_VEHICLE_NUMBER").orEmpty()
                else -> ""
            }

            activity.observeInActivity(
                activity.paymentsViewModel.submitPayment(
                    "",
                    haxtag,
                    orderNo,
                    vehicleNumber,
                    ServiceCode.QR_CODE.value.toString(),
                    paymentMode!!.name,
                    reference1,
                    reference2,
                    amount.orEmpty(),
                    reference3,
                    reference4
                ),
                RefillResultHandler(activity)
            )
        }

        // This runs for every mode, so options outside the three close the dialog without
        // submitting anything.
        dialog.dismiss()
    }
}
