/*
 * Handles the result of a pre-payment request for LubesPaymentOptionsActivity. Server and resource
 * errors dismiss the loading dialog and show an error dialog. Any other result builds a request
 * with buildCcavenueRequest and passes it, together with the activity, to SdkEntry.e.
 */
package com.mitetix.lubes

import com.zenrovex.indiasdk.SdkEntry
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LubesPaymentStartHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val orderId: String,
    private val merchantCode: String,
    private val currency: String,
    private val response: Result2.Success<Response<Map<String, Any>>>,
    private val amountText: String?,
    private val customerName: String,
    private val customerEmail: String,
    reservedValue: String?,
    private val customerPhone: String,
    private val billingAddress: String,
    trailingValue: String?
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                activity.let { showErrorDialog(it, result.message) }
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                (activity)?.let { showErrorDialog(it, activity.getString(result.resId)) }
            }

            else -> {
                // This branch reads nothing from the incoming result. The request is built only
                // from the response and the values given to the constructor.
                val data = response.data?.data.orEmpty()
                // An amountText that is null, empty or not a number gives 0.0. For example, "150"
                // becomes 150.0 and is sent on as the string "150.0".
                val amount = try {
                    if (amountText != null && amountText.isNotEmpty()) amountText.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }
                val sdkRequest = activity.paymentsViewModel.buildCcavenueRequest(
                    merchantCode,
                    currency,
                    orderId,
                    amount.toString(),
                    activity.selectedPaymentOption,
                    customerName,
                    customerEmail,
                    customerPhone,
                    billingAddress
                )
                SdkEntry.e(activity, sdkRequest)
            }
        }
    }
}
