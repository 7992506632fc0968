/*
 * Applies the wallet balance result to the booking activity. Server and network errors show a
 * dialog. A non-empty success list updates the payments view model and then the displayed balance.
 * Only the first entry's wallet_balance is used, and its text is passed to setSaveCustomerId
 * before updateWalletBalance runs.
 */
package com.mitetix.hpGas.payment

import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data as WalletBalance
import com.mitetix.utility.showErrorDialog

class WalletBalanceHandler(
    private val activity: HPGasBookingActivity
): (Result2<Response<List<WalletBalance>>?>) -> Unit {
    override fun invoke(p1: Result2<Response<List<WalletBalance>>?>) {
        when (p1) {
            is Result2.ServerError -> showErrorDialog(activity, p1.message)
            is Result2.NetworkError -> {
                // A network error with no message falls back to the generic retry text.
                showErrorDialog(
                    activity,
                    p1.cause.message.orEmpty()
                        .ifEmpty { activity.getString(R.string.something_went_wrong_try_again) }
                )
            }
            is Result2.Success -> {
                // A null response, null data or an empty list changes nothing, and result kinds
                // not matched above are ignored as well.
                p1.data?.data?.let { balance ->
                    if (balance.isNotEmpty()) {
                        val walletBalance = balance[0]

                        activity.paymentsViewModel.setSaveCustomerId(
                            walletBalance.wallet_balance.toString()
                        )
                        activity.updateWalletBalance()
                    }
                }
            }
            else -> {}
        }
    }
}
