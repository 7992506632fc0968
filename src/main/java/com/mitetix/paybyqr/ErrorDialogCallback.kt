/*
 * Handles the callbacks of com.paytm.pgsdk.j for a payment started from
 * PaymentOptionsAppuActivity, tied to one requestId and mobileNumber. When a result bundle reports
 * TXN_SUCCESS, it fetches payment history through the activity's paymentViewModel and turns the
 * first record into arguments for a PaymentReceiptFragment shown in content_frame_payment_appu.
 * Other statuses and the message callbacks hand text to b0.y, while f reports an abort with
 * fetchPayUAborts. Every callback reads its state from the activity at the moment it runs.
 */
package com.mitetix.paybyqr

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.google.android.play.core.splitinstall.b0

class ErrorDialogCallback(
    private val activity: PaymentOptionsAppuActivity,
    private val requestId: String,
    private val mobileNumber: String
) : com.paytm.pgsdk.j {
    /**
     * The message argument is ignored. The aborted payment is reported to the server, with the QR_CODE service
     * code passed as a string.
     */
    override fun f(message: String?) {
        val vm = activity.paymentViewModel
        val serviceCode = ServiceCode.QR_CODE.value.toString()
        // The abort report's result goes to AppuErrorHandler; f itself shows nothing.
        observeInActivity(activity, vm.fetchPayUAborts(mobileNumber, serviceCode), AppuErrorHandler(activity))
    }

    override fun d() {
    }

    override fun c() {
        // c and e pass fixed texts to b0.y and, unlike a, do not call dismissLoadingDialog.
        b0.y(activity, "Some error occured while initializing UI of Payment Gateway Activity")
    }

    override fun e() {
        b0.y(activity, "Please retry with valid parameters")
    }

    override fun a(bundle: Bundle?) {
        // A null bundle does nothing at all, so the loading dialog is left open.
        if (bundle != null) {
            val status = bundle.getString("STATUS")
            val respMsg = bundle.getString("RESPMSG")
            // A substring test, so any STATUS containing TXN_SUCCESS counts; a null STATUS falls
            // to the else branch.
            if (status?.contains("TXN_SUCCESS") == true) {
                val vm = activity.paymentViewModel

                observeInActivity(activity,
                    vm.fetchPaymentHistory(requestId,
                        activity.transactionFor, mobileNumber)) { input ->
                    activity.dismissLoadingDialog()
                    when (input) {
                        is Result2.ServerError -> b0.y(activity, input.message)
                        is Result2.ResourceError -> b0.y(activity, activity.getString(input.resId))
                        is Result2.Success -> {
                            @Suppress("UNCHECKED_CAST")
                            val resp = input.data as Response<List<Data>>?
                            val paymentHistoryList = resp?.data
                            // A null or empty history still closes the loader but shows neither a
                            // receipt nor a message.
                            if (!paymentHistoryList.isNullOrEmpty()) {
                                // Only the first record is used, even when several come back.
                                val payment = paymentHistoryList[0]
                                val transactionAmount = try {
                                    // A null amount becomes "0.00"; the same string feeds both
                                    // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                                    payment.amount?.toString() ?: "0.00"
                                } catch (_: NumberFormatException) {
                                    "0.00"
                                }
                                val balanceAmount = activity.homeViewModel.getHppayBalance()
                                val fragment = PaymentReceiptFragment()
                                // ORDER_ID, PAYBACK_POINTS and TRANSACTION_VOLUME turn null or
                                // empty into "-"; PAYMENT_SOURCE takes the record's paymentMode
                                // unless it is null or empty, e.g. "" falls back to the selected
                                // option's paymentMode value, which may itself be null.
                                fragment.arguments = bundleOf(
                                    "TRANSACTION_ID" to payment.transactionId,
                                    "ORDER_ID" to payment.orderId.orEmpty().ifEmpty { "-" },
                                    "TRANSACTION_DATE" to payment.transactionDate,
                                    "TRANSACTION_TYPE" to "Purchase",
                                    "TRANSACTION_AMOUNT" to transactionAmount,
                                    "PAYBACK_POINTS" to payment.paybackPointApplied.orEmpty()
                                        .ifEmpty { "-" },
                                    "TRANSACTION_STATUS" to "Success",
                                    "PAYMENT_SOURCE" to (payment.paymentMode?.takeIf { it.isNotEmpty() }
                                        ?: activity.selectedPaymentOption?.paymentMode?.value),
                                    "HPPAY_BALANCE" to balanceAmount,
                                    "INTENT_DATA_1" to (payment.mobileNumber ?: "").toString(),
                                    "INTENT_DATA_2" to "",
                                    "PRODUCT" to activity.merchantId,
                                    "RECEIPT_TYPE" to "0",
                                    "MERCHANT_NAME" to payment.merchantName,
                                    "MERCHANT_ADDRESS" to payment.merchantAddress.orEmpty(),
                                    "TRANSACTION_PRICE" to transactionAmount,
                                    "TRANSACTION_VOLUME" to payment.volume.orEmpty()
                                        .ifEmpty { "-" },
                                    "COMING_FROM" to "APPU_PAYMENT",
                                        "Payment Method" to (payment.paymentMethod.orEmpty())
                                )
                                BaseActivity.showFragment(activity, fragment, R.id.content_frame_payment_appu)
                            }
                        }
                    }
                }
            } else {
                activity.dismissLoadingDialog()
                // The bundle's RESPMSG, possibly null, goes to b0.y.
                b0.y(activity, respMsg)
            }
        }
    }

    override fun b(message: String?) {
        b0.y(activity, message)
    }
}
