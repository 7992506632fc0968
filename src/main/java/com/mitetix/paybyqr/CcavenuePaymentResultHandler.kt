/*
 * Reacts to the result of an earlier call on the payment options screen. Either error hides the
 * loader and shows an error dialog, using the server message or the text of the string resource. A
 * Success logs a Ccavenue_Payment_Start event and starts the CCAvenue flow. The amount in that
 * request is read again from the amount input field, not taken from the amount constructor value.
 * Any other result is ignored.
 */
package com.mitetix.paybyqr

import com.zenrovex.indiasdk.SdkEntry
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class CcavenuePaymentResultHandler(
    private val activity: PaymentOptionsActivity,
    private val mobileNumber: String,
    private val merchantId: String,
    private val orderId: String,
    private val responseHolder: Result2.Success<Response<Map<String, Any>>>,
    private val amount: String,
    private val customerId: String,
    private val payerName: String,
    contactNumber: String,
    private val payerEmail: String,
    private val payerPhone: String,
    channelId: String,
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                activity.hideLoader()
                showErrorDialog(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.hideLoader()
                showErrorDialog(activity, activity.getString(result.resId))
            }
            is Result2.Success -> {
                val responseData = responseHolder.data?.data ?: LinkedHashMap<String, Any>()

                // The values are nullable String? because the payment mode may be absent. In that
                // case the template writes the literal text null, giving "CCAvenue | null".
                activity.logEvent("Ccavenue_Payment_Start", arrayListOf<Pair<String, String?>>().apply {
                    add("ORDER_ID" to orderId)
                    add("Mobile no" to mobileNumber)
                    add("Recharge Amount" to amount)
                    add("Payment Mode" to "CCAvenue | ${activity.selectedPaymentOption.paymentMode?.value}")
                })
                val paymentViewModel = activity.paymentsViewModel
                // Falls back to 0.0 when the entered amount is empty or not a number
                val rechargeAmount = activity.binding.amountInput.text.toString().run {
                    // The text goes through Double and back to String, so an input of "150" is
                    // sent as "150.0" and "12abc" as "0.0".
                    try {
                        if (isNotEmpty()) toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                }.toString()
                // The loader is not hidden on this path; only the error branches call hideLoader.
                SdkEntry.e(
                    activity,
                    paymentViewModel.buildCcavenueRequest(merchantId, orderId, mobileNumber, rechargeAmount, activity.selectedPaymentOption, customerId, payerName, payerEmail, payerPhone)
                )
            }
            else -> {}
        }
    }
}
