/*
 * Handles the payment-methods result for the booking screen. A server or network error shows a
 * dialog whose callback finishes the activity. On success, the filtered methods are saved on the
 * home view model and turned into options by the payments view model. The options are shown
 * through a new adapter in the product list, with the activity as the click listener. The handler
 * then refreshes the wallet balance and sets the payback value, and two stored flags decide
 * whether fastag balance results are observed by handlers that update the same activity.
 */
package com.mitetix.hpGas.payment

import com.mitetix.paybyqr.PaymentsViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentOptionsAdapter
import com.mitetix.utility.showErrorDialogWithCallback

class PaymentMethodsResultHandler(
    private val activity: HPGasBookingActivity
): (Result2<Response<*>>) -> Unit {
    override fun invoke(p1: Result2<Response<*>>) {
        // Result kinds other than these three fall to the empty else branch and leave the screen
        // unchanged.
        when (p1) {
            is Result2.ServerError -> showErrorDialogWithCallback(
                activity,
                p1.message,
                DismissDialogAndFinish(activity)
            )

            is Result2.NetworkError -> showErrorDialogWithCallback(
                activity,
                p1.cause.message.orEmpty().ifEmpty { activity.getString(R.string.something_went_wrong_try_again) },
                DismissErrorDialogAndFinish(activity)
            )

            is Result2.Success -> {
                // Each returned entry is cast to Data and kept unless its method_id is in the
                // excluded list. A null data list leaves paymentStatus empty, and that empty list
                // is still saved and shown. The status must be numeric text, since toInt throws
                // otherwise.
                val paymentStatus = arrayListOf<ValidateStatus>()

                (p1.data.data as List<Data>?)?.let { paymentList ->
                    paymentList.forEach { paymentMethod ->
                        if (paymentMethod.method_id !in listOf("9612", "9614", "9617")) {
                            paymentStatus.add(
                                ValidateStatus(
                                    paymentMode = activity.homeViewModel.getPaymentIcon(
                                        paymentMethod.method_id
                                    ),
                                    0,
                                    status = paymentMethod.status.toInt(),
                                    methodId = paymentMethod.method_id,
                                    chargeInfo = paymentMethod.charges_Info,
                                    bankId = paymentMethod.bank_Id,
                                    methodName = paymentMethod.method_name,
                                )
                            )
                        }
                    }
                }

                // The same filtered list is saved here and passed to buildPaymentOptions below.
                activity.homeViewModel.saveValidatedPaymentMethods(paymentStatus)
                activity.binding?.productList?.layoutManager = LinearLayoutManager(activity)
                activity.binding?.productList?.isNestedScrollingEnabled = false
                val paymentOptions = activity.paymentsViewModel.buildPaymentOptions(paymentStatus)
                // The adapter is stored on the activity so the payback update below can reach it.
                // The click listener is set before the adapter is attached to the list.
                activity.paymentAdapter = PaymentOptionsAdapter(paymentOptions)
                activity.paymentAdapter?.clickListener = activity
                activity.binding?.productList?.adapter = activity.paymentAdapter
                activity.updateWalletBalance()

                // An empty or unparsable payback balance becomes 0.0 and is then quartered, so
                // "1000" gives 250.0 and "abc" gives 0.0.
                val paybackBalance = AppConstants.AmountProvider
                    .getPaybackBalance()
                    .toDoubleOrNull()
                    ?: 0.0
                (paybackBalance / 4).toString().also {
                    activity.paymentAdapter?.paybackValue = it.toDouble()
                }
                // Only the row at the position the adapter reports for the PAYBACK label is
                // redrawn, so the new paybackValue appears without rebinding the whole list.
                activity.paymentAdapter?.let {
                    val position =
                        it.findPaymentModePosition(PaymentMethodLabel.PAYBACK)
                    it.notifyItemChanged(position)
                }

                // The two flags are checked independently, so both balance calls may be observed.
                // A missing key reads as 0 and skips the call.
                if (activity.paymentsViewModel.repository.prefs.preferences.getInt("isIDFC_Fasttag", 0) == 1)
                    activity.observeInActivity(
                        activity.paymentsViewModel.getFastagBalance(),
                        IdfcFastagBalanceHandler(activity)
                    )
                if (activity.paymentsViewModel.repository.prefs.preferences.getInt("isICICI_Fasttag", 0) == 1) {
                    activity.observeInActivity(
                        activity.paymentsViewModel.getIciciFastagBalance(),
                        IciciFastagBalanceHandler(activity)
                    )
                }
            }

            else -> {}
        }
    }
}
