/*
 * Acts as a callback on a Result2 and starts a gateway payment on Success or shows an error dialog
 * otherwise. The order is built only from values given at construction, the stored customer id and
 * the activity's chosen payment mode. The result argument only selects the branch. After logging
 * Ccavenue_Payment_Start, it fills a PaymentOrder and passes it, with the activity, to the SDK
 * entry point.
 */
package com.mitetix.addmoney

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import java.util.LinkedHashMap

class CcavenuePaymentStarter(
    private val activity: AddMoneyActivity,
    private val mobileNo: String,
    private val customerName: String,
    private val orderId: String,
    private val ccavenueStartRes: Result2.Success<Response<Map<String, Any>>>,
    private val amountValue: String?,
    private val accessCode: String,
    private val merchantId: String,
    redirectUrl: String?,
    private val returnUrl: String?,
    private val cancelUrl: String?,
    rsaKeyUrl: String?,
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        // The loading dialog is dismissed first for every result, including those ignored by the
        // else branch.
        activity.dismissLoadingDialog()

        when (result) {
            is Result2.Success<*> -> {
                val ccavenueStartResponse = ccavenueStartRes.data
                val dataMap =
                    ccavenueStartResponse?.data ?: LinkedHashMap()

                // A null amount becomes "" and is both logged and sent as the order amount.
                val amount = amountValue.orEmpty()
                val params = arrayListOf<Pair<String, String>>(
                    "ORDER_ID" to orderId
                )
                params.add("Mobile no" to mobileNo)
                params.add("Recharge Amount" to amount)
                // With no payment mode, interpolation logs the label as "CCAvenue | null".
                params.add("Payment Mode" to "CCAvenue | ${activity.validateStatus.paymentMode?.first?.value}")
                activity.trackEvent("Ccavenue_Payment_Start", params)

                val addMoneyViewModel = activity.addMoneyViewModel
                val validateStatus = activity.validateStatus
                val orderDetails = com.zenrovex.indiasdk.PaymentOrder()
                orderDetails.c = orderId
                orderDetails.a = customerName
                // An empty access code or merchant ID is replaced by a fixed placeholder string.
                orderDetails.f = if (accessCode.isEmpty()) "YOUR_CCAVENUE_ACCESS_CODE" else accessCode
                orderDetails.e = if (merchantId.isEmpty()) "YOUR_CCAVENUE_MERCHANT_ID" else merchantId
                orderDetails.k = "INR"
                orderDetails.b = amount
                // A missing customer_id key yields "", and a null value is also turned into "".
                val customerId =
                    addMoneyViewModel.homeRepository.prefs.sharedPreferences.getString("customer_id", "")
                orderDetails.i = customerId ?: ""

                // Payment option code expected by the gateway for the chosen method
                when (validateStatus.paymentMode?.first) {
                    // Any other payment mode, or none, leaves this field unset.
                    PaymentMethodLabel.NETBANKING -> orderDetails.D = "netbanking"
                    PaymentMethodLabel.CREDIT_CARD -> orderDetails.D = "creditcard"
                    PaymentMethodLabel.DEBIT_CARD -> orderDetails.D = "debitcard"
                    PaymentMethodLabel.UPI -> orderDetails.D = "upi"
                    else -> {}
                }

                // The remaining optional fields are set to empty strings; the mobile number goes
                // into two fields, followed by the fixed "app_live" value and the return and
                // cancel URLs.
                orderDetails.p = ""
                orderDetails.s = ""
                orderDetails.v = ""
                orderDetails.t = ""
                orderDetails.u = ""
                orderDetails.l = ""
                orderDetails.x = ""
                orderDetails.m = ""
                orderDetails.n = ""
                orderDetails.q = ""
                orderDetails.o = ""
                orderDetails.w = ""
                orderDetails.y = ""
                orderDetails.r = mobileNo
                orderDetails.z = mobileNo
                orderDetails.B = "app_live"
                orderDetails.g = returnUrl
                orderDetails.h = cancelUrl

                // Hands the activity and order to the SDK; nothing else runs in this branch
                // afterwards.
                com.zenrovex.indiasdk.SdkEntry.e(activity, orderDetails)
            }

            is Result2.ServerError -> {
                activity.showErrorDialog(result.message)
            }

            is Result2.ResourceError -> {
                activity.showErrorDialog(activity.getString(result.resId))
            }

            else -> {}
        }
    }
}
