/*
 * Handles the result of a call made before a CCAvenue payment on the booking screen. Server and
 * resource errors close the activity's loading dialog and show an error dialog. Any other result
 * builds a CCAvenue request through the activity's PaymentsViewModel and passes it to SdkEntry.e.
 * The request combines the values captured in the constructor with the amount field and the
 * payment option selected at that moment.
 */
package com.mitetix.hpGas.payment

import com.zenrovex.indiasdk.SdkEntry
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import java.util.LinkedHashMap

// Lambda to handle payment response
class CcavenuePaymentLauncher(
    private val activity: HPGasBookingActivity,
    private val consumerNo: String,
    private val amount: String,
    private val DEFAULT_SERVICE_CODE: String,
    private val response: Result2.Success<Response<Map<String, Any>>>,
    dealerCode: String,
    private val customerName: String,
    private val customerEmailId: String,
    paymentMethodLabel: String,
    private val customerMobileNumber: String,
    private val userId: String,
    DEFAULT_CODE: String
) : (Result2<*>) -> Unit {
    /**
     * Used as a (Result2<*>) -> Unit callback; only the two error types are matched, so every
     * other result, Success included, goes on to the payment.
     */
    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, result.message)
            }
            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                // ResourceError holds a string resource id, which is resolved through the
                // activity.
                showErrorDialog(activity, activity.getString(result.resId))
            }
            else -> {
                response.data.data ?: LinkedHashMap<String, Any>()
                val paymentsViewModel = activity.paymentsViewModel
                val amountText = activity.binding.amountInput.text.toString()
                // The field is read again here; empty or unparsable text becomes 0.0, so "12a"
                // gives 0.0 and "250" gives 250.0, sent as "250.0".
                val enteredAmount = try {
                    if (amountText.isNotEmpty()) amountText.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }
                ServiceCode.LPG.value.toString()
                // The arguments are positional and must keep the order of buildCcavenueRequest's
                // parameters.
                SdkEntry.e(activity, paymentsViewModel.buildCcavenueRequest(amount, DEFAULT_SERVICE_CODE, consumerNo,
                    enteredAmount.toString(), activity.selectedPaymentOption, customerName, customerEmailId,
                    customerMobileNumber, userId))
            }
        }
    }
}
