/*
 * Turns a payment result into UI for PaymentOptionsActivity. The loading dialog is dismissed for
 * every result, and server and resource errors show an error dialog. On success, a wallet order
 * shows a confirmation with DismissAndFinishHandler as its callback. Any other order builds a
 * PaymentReceiptFragment from the first Data record and shows it in content_frame_payment. Receipt
 * amounts come from the activity's amount field, not from the response.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

// Handles the payment result and shows the receipt or a confirmation.
class DirectPaymentResultHandler(
    private val activity: PaymentOptionsActivity,
    private val isWalletOrder: Boolean
) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(result.resId))
            is Result2.Success -> {
                // The wallet or receipt path is fixed when the handler is constructed.
                if (isWalletOrder) {
                    activity.showErrorDialogWithCallback(
                        "Your order of amount ${activity.getString(R.string.balance_s, activity.binding.amountInput.text.toString().toDouble())} is successfully placed.",
                        DismissAndFinishHandler(activity)
                    )
                } else {
                    // With no data records nothing is shown, not even a confirmation.
                    result.data?.data?.firstOrNull()?.let { data ->
                        val productName = when {
                            // Lubes payments always take the activity's productName. Otherwise the
                            // response's product name is used, falling back to paymentTag when it
                            // is null or empty.
                            activity.isLubesPayment || activity.isLateLubesPayment -> activity.productName.orEmpty()
                            else -> data.productName.takeIf { !it.isNullOrEmpty() } ?: activity.paymentTag
                        }
                        // The expected balance is the stored wallet balance minus the typed
                        // amount, e.g. "500" and "120" give 380.0.
                        val updatedHPPayWallet =
                            AppUtils.safeParseDouble(activity.homeViewModel.getWalletBalance()) -
                                    AppUtils.safeParseDouble(activity.binding.amountInput.text.toString())
                        val hpPayBalance = when (activity.selectedPaymentOption.paymentMode) {
                            // For PAYBACK payments the receipt shows the stored wallet balance
                            // without subtracting the amount.
                            PaymentMethodLabel.PAYBACK -> AppUtils.safeParseDouble(activity.homeViewModel.getWalletBalance())
                            else -> updatedHPPayWallet
                        }
                        PaymentReceiptFragment().apply {
                            // The this@DirectPaymentResultHandler qualifier avoids the Fragment's
                            // own activity property. ORDER_ID and both INTENT_DATA keys are always
                            // empty on this path.
                            arguments = bundleOf(
                                "TRANSACTION_ID" to data.transactionId,
                                "ORDER_ID" to "",
                                "TRANSACTION_DATE" to data.transactionDate,
                                "TRANSACTION_TYPE" to "Purchase",
                                "TRANSACTION_AMOUNT" to this@DirectPaymentResultHandler.activity.binding.amountInput.text.toString(),
                                "PAYBACK_POINTS" to data.paybackPointApplied,
                                "TRANSACTION_STATUS" to "Success",
                                "PAYMENT_SOURCE" to data.paymentMode,
                                "HPPAY_BALANCE" to hpPayBalance.toString(),
                                "INTENT_DATA_1" to "",
                                "INTENT_DATA_2" to "",
                                "PRODUCT" to productName.orEmpty(),
                                "RECEIPT_TYPE" to "0",
                                "MERCHANT_NAME" to data.merchantName,
                                "MERCHANT_ADDRESS" to data.merchantAddress.orEmpty(),
                                "TRANSACTION_PRICE" to this@DirectPaymentResultHandler.activity.binding.amountInput.text.toString(),
                                "TRANSACTION_VOLUME" to data.volume.orEmpty(),
                                "COMING_FROM" to "PAYMENT",
                                "RSP" to AppUtils.formatTwoDecimals(data.rsp),
                                "Payment Method" to data.paymentMethod.orEmpty()
                            )
                        }.also { activity.showFragment(it, R.id.content_frame_payment) }
                    }
                }
            }
            else -> {}
        }
    }
}
