/*
 * Handles the wallet-balance result for LubesPaymentOptionsActivity. Server and network errors
 * open an error dialog. A success with a non-empty list stores the first entry's balance as text
 * in paymentsViewModel. The activity's refreshWalletAmount call runs only after that value is
 * stored.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

class PaymentOptionsHandler(private val activity: LubesPaymentOptionsActivity) :
    (Result2<Any>) -> Unit {
    override fun invoke(result: Result2<Any>) {
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(
                    activity,
                    result.message
                )
            }

            is Result2.NetworkError -> {
                // Falls back to the generic retry string when the cause has no message or an empty
                // one.
                val message = result.cause.message ?: ""
                showErrorDialog(
                    activity,
                    if (message.isEmpty()) activity.getString(R.string.something_went_wrong_try_again) else message
                )
            }

            is Result2.Success -> {

                val response = result.data as? Response<*>
                val walletBalanceList = response?.data as? List<*>
                // Needs both a Response and a non-empty list; an empty or non-list data field
                // leaves the balance untouched.
                val hasData = response != null &&
                        walletBalanceList?.isNotEmpty() == true

                if (hasData) {
                    val walletBalance1 =
                        result.data.data as List<WalletBalance>
                    activity.paymentsViewModel.setWalletBalance(walletBalance1[0].walletBalance.toString())
                    activity.refreshWalletAmount()
                }
            }
            else -> {}
        }
    }
}
