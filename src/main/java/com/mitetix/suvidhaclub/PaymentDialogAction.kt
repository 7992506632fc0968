/*
 * Runs when a payment dialog is confirmed. For the Fastag and Payback modes, it reads the stored
 * tag and vehicle details and submits a Suvidha Club payment through the activity's view model,
 * passing the constructor's references and the OTP. It then observes the result with
 * PaymentSuccessAction. Other modes submit nothing, and the dialog is dismissed on either path.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity

class PaymentDialogAction(
    private val activity: SuvidhaClubPaymentActivity,
    private val referenceId: String,
    private val customerRef: String,
    private val extraRefOne: String,
    private val extraRefTwo: String
) : (Dialog, String?) -> Unit {

    override fun invoke(dialog: Dialog, otp: String?) {
        // Requires a selected payment option, because !! throws if none is set.
        val paymentMode = activity.selectedPaymentOption!!.paymentMode
        if (paymentMode == PaymentMethodLabel.ICICIFASTAG
            || paymentMode == PaymentMethodLabel.IDFCFASTAG
            || paymentMode == PaymentMethodLabel.PAYBACK
        ) {
            val selectedMode = activity.selectedPaymentOption!!.paymentMode
            var haxTagId = ""
            var uidei = ""
            var vehicleNumber = ""
            // Fastag modes send the stored tag id and vehicle number; other modes send empty values
            when (selectedMode) {
                PaymentMethodLabel.ICICIFASTAG -> {
                    // Missing preferences become empty strings rather than null.
                    haxTagId = activity.prefsHelper.getPreference("userdatapreferences", "ICICIFASTAG_HAXTAG_ID") ?: ""
                    vehicleNumber = activity.prefsHelper.getPreference("userdatapreferences", "ICICI_FASTAG_VEHICLE_NUMBER") ?: ""
                    uidei = "16909020"
                }
                PaymentMethodLabel.IDFCFASTAG -> {
                    haxTagId = activity.prefsHelper.getPreference("userdatapreferences", "IDFCFASTAG_HAXTAG_ID") ?: ""
                    vehicleNumber = activity.prefsHelper.getPreference("userdatapreferences", "IDFC_FASTAG_VEHICLE_NUMBER") ?: ""
                    uidei = ""
                }
                else -> {}
            }
            // The service code is sent as a string, a null OTP is sent as an empty string, and the
            // first argument is always empty.
            observeInActivity(activity, activity.paymentsViewModel.submitSuvidhaClubPayment("", haxTagId, uidei, vehicleNumber, ServiceCode.SUVIDHA_CLUB.value.toString(),
                selectedMode!!.name, referenceId , customerRef, otp ?: "", extraRefOne, extraRefTwo),
                PaymentSuccessAction(activity))
        }
        // Runs for every mode, including ones that submitted nothing.
        dialog.dismiss()
    }
}
