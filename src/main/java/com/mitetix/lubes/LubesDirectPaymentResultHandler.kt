/*
 * Turns the result of a lubes payment request into UI on LubesPaymentOptionsActivity. Errors open
 * an error dialog. On success, a balance payment shows a confirmation whose callback is
 * DismissAndFinishHandler. Any other payment builds a PaymentReceiptFragment from the first
 * returned record and shows it in the lubes payment content frame. Amounts are read from the
 * activity's first input field when the result arrives, not when the request was sent.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import androidx.core.os.bundleOf

class LubesDirectPaymentResultHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val isBalancePayment: Boolean
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // The loading dialog is dismissed before branching, so it closes for every result type,
        // including unmatched ones.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(activity, result.message)
            }

            is Result2.ResourceError -> {
                showErrorDialog(activity, activity.getString(result.resId))
            }

            is Result2.Success -> {
                if (isBalancePayment){
                    showErrorDialogWithCallback(
                        activity,
                        "Your order of amount ${activity.getString(R.string.balance_s, activity.mBinding.firstInput.text.toString().toDouble())} is successfully placed.",
                        DismissAndFinishHandler(activity)
                    )
                } else {
                    // Success data is cast to a response holding a list. A null response, a null
                    // list or an empty list leaves the screen unchanged and shows no receipt.
                    val response = result.data as Response<List<Data>>?
                    response?.data?.let { dataList ->
                        dataList.firstOrNull()?.let { data ->
                            val enteredAmount =
                                activity.mBinding.firstInput.text.toString()
                            // The wallet balance and the entered amount each fall back to 0.0 when
                            // they do not parse, so the subtraction always gets numbers.
                            val availableBalance =
                                activity.homeViewModel.getWalletBalance().toDoubleOrNull() ?: 0.00

                            val moneyEntered =
                                enteredAmount.toDoubleOrNull() ?: 0.00
                            // Example: a balance of "500" and an input of "120" give 380.0 as the
                            // balance shown on the receipt.
                            var remainingBalance = availableBalance - moneyEntered

                            // For PAYBACK payments the receipt shows the wallet balance unreduced,
                            // e.g. 500.0 in the example above rather than 380.0.
                            if (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.PAYBACK) {
                                remainingBalance =
                                    activity.homeViewModel.getWalletBalance()
                                        .toDoubleOrNull() ?: 0.00
                            }

                            activity.showFragment(
                                PaymentReceiptFragment().apply {
                                    // Empty points and volume become "-", an empty product name
                                    // falls back to the activity's paymentType, and a null
                                    // merchant address becomes an empty string. The entered text
                                    // is used as both the amount and the price.
                                    arguments = bundleOf(
                                        "TRANSACTION_ID" to data.transactionId,
                                        "ORDER_ID" to "",
                                        "TRANSACTION_DATE" to data.transactionDate,
                                        "TRANSACTION_TYPE" to "Purchase",
                                        "TRANSACTION_AMOUNT" to enteredAmount,
                                        "PAYBACK_POINTS" to data.paybackPointApplied.orEmpty()
                                            .ifEmpty { "-" },
                                        "TRANSACTION_STATUS" to "Success",
                                        "PAYMENT_SOURCE" to this@LubesDirectPaymentResultHandler.activity.selectedPaymentOption?.paymentMode?.value,
                                        "HPPAY_BALANCE" to remainingBalance.toString(),
                                        "INTENT_DATA_1" to "",
                                        "INTENT_DATA_2" to "",
                                        "PRODUCT" to data.productName.orEmpty()
                                            .ifEmpty { this@LubesDirectPaymentResultHandler.activity.paymentType },
                                        "RECEIPT_TYPE" to "0",
                                        "MERCHANT_NAME" to data.merchantName,
                                        "MERCHANT_ADDRESS" to (data.merchantAddress ?: ""),
                                        "TRANSACTION_PRICE" to enteredAmount,
                                        "TRANSACTION_VOLUME" to data.volume.orEmpty()
                                            .ifEmpty { "-" },
                                        "COMING_FROM" to "PAYMENT",
                                        "Payment Method" to data.paymentMethod.orEmpty()
                                    )
                                },
                                R.id.content_frame_payment_lubes
                            )
                        }
                    }
                }

            }
            else -> {}
        }
    }
}
