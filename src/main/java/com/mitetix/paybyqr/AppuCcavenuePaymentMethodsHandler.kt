/*
 * Handles the result of an earlier call for the Appu payment options screen. On a ServerError or
 * ResourceError it dismisses the loading dialog and passes the message text to b0.y. On any other
 * result it builds a CCAvenue request from the constructor values and the activity's selected
 * payment option, then hands that request to SdkEntry.e.
 */
package com.mitetix.paybyqr

import com.zenrovex.indiasdk.SdkEntry
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class AppuCcavenuePaymentMethodsHandler(
    private val activity: PaymentOptionsAppuActivity,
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
                activity.dismissLoadingDialog()
                b0.y(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, activity.getString(result.resId))
            }

            else -> {
                val responseData = responseHolder.data?.data ?: LinkedHashMap<String, Any>()

                val paymentViewModel = activity.paymentViewModel

                // This branch leaves the loading dialog up; only the error branches dismiss it.
                // The amount constructor value is sent unchanged, and selectedPaymentOption must
                // be non-null or the !! throws.
                SdkEntry.e(
                    activity,
                    paymentViewModel.buildCcavenueRequest(merchantId, orderId, mobileNumber, amount, activity.selectedPaymentOption!!, customerId, payerName, payerEmail, payerPhone)
                )
            }
        }
    }
}
