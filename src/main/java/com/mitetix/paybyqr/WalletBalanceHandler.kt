/*
 * Applies a wallet balance result to PaymentOptionsActivity. A server or network error shows a
 * dialog, and a success with a non-empty list stores the first balance through the payments view
 * model and then calls updateWalletBalance.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

class WalletBalanceHandler(
    private val activity: PaymentOptionsActivity
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(activity) {
            // ResourceError and any other result type are ignored, and no loading dialog is
            // dismissed here.
            if(result is Result2.ServerError){
                showErrorDialog(this, result.message)
            }else if(result is Result2.NetworkError){
                // Falls back to the generic text when the cause has no message or an empty one.
                showErrorDialog(this, (result.cause.message ?: "").ifEmpty {
                    getString(R.string.something_went_wrong_try_again)
                })
            }else if(result is Result2.Success){
                val response = result.data as Response<List<WalletBalance>>?
                response?.data?.let { list ->

                    if (list.isNotEmpty()) {
                        val walletBalance = list[0]
                        paymentsViewModel.setSaveCustomerId(walletBalance.walletBalance.toString())
                        updateWalletBalance()
                    }
                }

            }
        }
    }
}
