/*
 * Runs when a payment dialog is confirmed, with an optional order id. For the ICICI FASTag, IDFC
 * FASTag or Payback modes it gathers a FASTag id, a vehicle number and a provider code. It then
 * submits the payment through the view model and observes the returned status with
 * PaymentResultHandler. Any other mode submits nothing. On every path the dialog is dismissed at
 * the end.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity

class PaymentStatusAction(
    private val activity: PaymentOptionsAppuActivity,
    private val location: String,
    location1: String,
    private val activityId: String,
    mobileNumber: String
) : (Dialog, String?) -> Unit {

    private val mobileNumber = mobileNumber

    override fun invoke(dialog: Dialog, orderId: String?) {
        when (activity.selectedPaymentOption?.paymentMode) {
            PaymentMethodLabel.ICICIFASTAG,
            PaymentMethodLabel.IDFCFASTAG,
            PaymentMethodLabel.PAYBACK -> {
                val activityId = activityId
                val entity = activity.selectedPaymentOption?.paymentMode
                val fastagId: String
                val providerCode: String
                val vehicleNumber: String
                // Payback falls into the else branch, so it is submitted with an empty FASTag id,
                // provider code and vehicle number.
                when (entity) {
                    PaymentMethodLabel.ICICIFASTAG -> {
                        // Values come from the userdatapreferences store. A null preferences
                        // object or a null stored value becomes an empty string through orEmpty.
                        fastagId = activity.preferences?.getPreference("userdatapreferences", "ICICIFASTAG_HAXTAG_ID").orEmpty()
                        vehicleNumber = activity.preferences?.getPreference("userdatapreferences", "ICICI_FASTAG_VEHICLE_NUMBER").orEmpty()
                        providerCode = "16909020"
                    }
                    PaymentMethodLabel.IDFCFASTAG -> {
                        fastagId = activity.preferences?.getPreference("userdatapreferences", "IDFCFASTAG_HAXTAG_ID").orEmpty()
                        vehicleNumber = activity.preferences?.getPreference("userdatapreferences", "IDFC_FASTAG_VEHICLE_NUMBER").orEmpty()
                        // Only ICICI FASTag carries a fixed provider code; IDFC FASTag sends an
                        // empty one.
                        providerCode = ""
                    }
                    else -> {
                        fastagId = ""
                        providerCode = ""
                        vehicleNumber = ""
                    }
                }
                val viewModel = activity.paymentViewModel
                // A null order id is submitted as an empty string.
                val orderId1 = orderId.orEmpty()

                // Arguments are positional, so their order must match submitPayment's parameters.
                // The service code is the QR_CODE value as text, and the mode is passed by enum
                // name, for example ICICIFASTAG.
                val status = viewModel.submitPayment(
                    if (AppConstants.defaultVehicleNumber.isNotEmpty()) AppConstants.defaultVehicleNumber else "",
                    fastagId,
                    providerCode,
                    vehicleNumber,
                    ServiceCode.QR_CODE.value.toString(),
                    entity!!.name,
                    location,
                    activityId,
                    orderId1,
                    "",
                    mobileNumber
                )

                observeInActivity(activity, status, PaymentResultHandler(activity, dialog))
            }

            else -> {}
        }

        // Dismiss the dialog after processing
        dialog.dismiss()
    }
}
