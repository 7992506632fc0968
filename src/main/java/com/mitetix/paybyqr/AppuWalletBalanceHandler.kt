/*
 * Handles the wallet balance response for PaymentOptionsAppuActivity. Server and network errors
 * open an error dialog. On success the first entry's walletBalance is passed to paymentViewModel,
 * and then updateWalletBalance is called.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

class AppuWalletBalanceHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Result2<Response<List<WalletBalance>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<WalletBalance>>>) {
        activity.apply {
            when (result) {
                is Result2.ServerError -> showErrorDialog(result.message)
                is Result2.NetworkError -> { val errMessage = result.cause.message.orEmpty().ifEmpty { getString(R.string.something_went_wrong_try_again) }; showErrorDialog(errMessage) }
                is Result2.Success -> result.data?.data?.takeIf { it.isNotEmpty() }?.let {
                    val walletBalance = it[0]
                    // Store the fetched wallet balance and refresh it
                    paymentViewModel.setSaveCustomerId("${walletBalance.walletBalance}")
                    PaymentOptionsAppuActivity.updateWalletBalance(this)
                }
                else -> {}
            }
        }
    }
}
