/*
 * Handles a wallet balance result for the payment activity. Errors show a dialog, and network
 * errors fall back to generic text when the cause has no message. On success, the first wallet's
 * balance is stored as text and updateWalletBalance refreshes the activity.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

internal class WalletBalanceHandler(
    private val activity: SuvidhaClubPaymentActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val result = result as Result2<*>
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(activity, result.message)
            }
            is Result2.NetworkError -> {
                val safe = result.cause.message ?: ""
                showErrorDialog(activity, safe.ifEmpty { activity.getString(R.string.something_went_wrong_try_again) })
            }
            is Result2.Success<*> -> {
                val response = result.data as Response<List<WalletBalance>>?
                val walletList = response?.data
                // A null or empty list leaves the stored balance unchanged. Any entries after the
                // first are ignored.
                if (!walletList.isNullOrEmpty()) {
                    val wallet = walletList[0]
                    activity.paymentsViewModel.setWalletBalance(wallet.walletBalance.toString())
                    SuvidhaClubPaymentActivity.updateWalletBalance(activity)
                }
            }
            else -> {}
        }
    }
}
