/*
 * Turns the payment-method list result into the activity's payment options screen. Errors show a
 * dialog with a callback. On success it filters and converts the methods, stores them on
 * homeViewModel, builds a PaymentOptionsAdapter on itemList, then sets the coin value on the
 * PAYBACK row. paymentAdapter is assigned before updateWalletBalance and the coin update run, so
 * those steps find it in place.
 */
package com.mitetix.suvidhaclub

import com.mitetix.paybyqr.PaymentsViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.utility.showErrorDialogWithCallback

internal class PaymentMethodsObserver(
    private val activity: SuvidhaClubPaymentActivity
) : (Result2<Response<List<Data>>?>) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>?>) {
        val activity = activity
        with(activity) {
            when (result) {
                is Result2.ServerError -> {
                    showErrorDialogWithCallback(result.message, DismissDialogAndFinish(activity))
                }

                is Result2.NetworkError -> {
                    // A NetworkError whose cause has a null or empty message falls back to the
                    // generic retry string.
                    val msg = result.cause.message.orEmpty()
                    showErrorDialogWithCallback(msg.ifEmpty {
                        getString(R.string.something_went_wrong_try_again)
                    }, DismissDialogAndCloseActivity(activity))
                }

                is Result2.Success -> {
                    val response = result.data
                    // A null response or null data list counts as no methods, so the rest of the
                    // branch still runs with an empty list.
                    val list = response?.data ?: emptyList()

                    val items = list
                        // Skip these payment method ids
                        .filterNot {
                            // Matching is exact string equality on method_id, so any other id,
                            // even one with extra whitespace, is kept.
                            with(it.method_id) {
                                this == "9612"
                                        || this == "9614"
                                        || this == "9613"
                                        || this == "9617"
                            }
                        }
                        .map {
                            // The icon is looked up by method id, the second argument is fixed at
                            // 0, and the status string is parsed to an Int.
                            ValidateStatus(
                                homeViewModel.getPaymentIcon(it.method_id),
                                0,
                                it.status.toInt(),
                                methodId = it.method_id,
                                chargeInfo = it.charges_Info,
                                bankId = it.bank_Id,
                                methodName = it.method_name
                            )
                        }

                    homeViewModel.saveValidatedPaymentMethods(items)

                    val layoutManager = LinearLayoutManager(activity)

                    with(binding) {
                        itemList.layoutManager = layoutManager
                        itemList.isNestedScrollingEnabled = false
                    }

                    // buildPaymentOptions receives a new ArrayList copy of items, and the activity
                    // itself handles item clicks.
                    paymentAdapter = PaymentOptionsAdapter(
                        activity.paymentsViewModel.buildPaymentOptions(ArrayList(items))
                    ).also { adapter ->
                        adapter.clickListener = activity
                        binding.itemList.adapter = adapter
                    }

                    SuvidhaClubPaymentActivity.updateWalletBalance(activity)

                    val coinBalance = AppConstants.zillionCoinBalance
                    // A blank or unparseable coin balance becomes 0.0 instead of throwing.
                    val zillionCoins = try {
                        if (coinBalance.isNotEmpty()) coinBalance.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }

                    // For example, a balance of "10" gives 10 / 4 = 2.5, which is the value the
                    // adapter receives.
                    val converted = zillionCoins / 4
                    converted.toString()

                    paymentAdapter.zillionCoinsBalance = converted

                    val paybackPos =
                        paymentAdapter.findPaymentModePosition(PaymentMethodLabel.PAYBACK)

                    // Only the PAYBACK row is redrawn, so it picks up the new coin value without
                    // rebinding the whole list.
                    paymentAdapter.notifyItemChanged(paybackPos)
                }

                else -> Unit
            }
        }
    }
}
