/*
 * Turns the result of an earlier request into a payment launch. ServerError and ResourceError
 * results close the loading dialog and show a message. Every other result builds a gateway request
 * through the activity's payments view model from the constructor's customer fields and a parsed
 * amount, then hands it with the activity to SdkEntry.e.
 */
package com.mitetix.suvidhaclub

import com.zenrovex.indiasdk.SdkEntry
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class InvoicePaymentResultHandler(
    private val activity: SuvidhaClubPaymentActivity,
    private val merchantId: String?,
    private val subscriptionAmount: String?,
    private val uniqueConsumerId: String?,
    private val serviceCode: Result2.Success<Response<Map<String, Any>>>,
    merchantChecksum: String?,
    private val firstname: String?,
    private val lastname: String?,
    phone: String?,
    private val email: String?,
    private val invoiceId: String?,
    additionalInfo: String?,
) : (Result2<*>) -> Unit {
    /**
     * Any result other than the two error types, success included, reaches the else branch.
     */
    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog() // Handle onError
                activity.showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                activity.showErrorDialog(activity.getString(result.resId))
            }
            else -> {
                val paymentTypeCodeResponse = serviceCode.data?.data ?: mutableMapOf()
                // Parsed from the activity's subscriptionAmount: "499.5" gives 499.5, while null,
                // empty or non-numeric text gives 0.0, so amount.toString() below is "0.0" in
                // those cases.
                val amount =
                    activity.subscriptionAmount?.let {
                        try {
                            if (it.isNotEmpty()) {
                                it.toDouble()
                            } else {
                                0.0
                            }
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                    } ?: 0.0
                ServiceCode.SUVIDHA_CLUB.value.toString()
                // selectedPaymentOption must be set before a non-error result arrives, since the
                // !! throws NullPointerException when it is null.
                SdkEntry.e(
                    activity,
                    activity.paymentsViewModel.buildCcavenueRequest(
                        subscriptionAmount ?: "",
                        uniqueConsumerId ?: "",
                        merchantId ?: "",
                        amount.toString(),
                        activity.selectedPaymentOption!!,
                        firstname ?: "",
                        lastname ?: "",
                        email ?: "",
                        invoiceId ?: "",
                    ),
                )
            }
        }
    }
}
