/*
 * Copies the first wallet balance from a balance reply into the fragment's viewModel.walletBalance
 * as text. Server errors show their message. Network errors show the cause's message, or the
 * generic retry text when that message is null or empty. A success with a null or empty list
 * leaves the value unchanged.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

internal class WalletBalanceResultHandler(
    private val fragment: TransactionDetailsFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        if (result is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), result.message)
            return
        }
        if (result is Result2.NetworkError) {
            showErrorDialog(fragment.requireActivity(), result.cause.message.takeIf { !it.isNullOrEmpty() } ?: fragment.getString(R.string.something_went_wrong_try_again))
        } else if (result is Result2.Success<*>) {
            val response = result.data as Response<*>?
            val balances = response?.data as List<*>?
            if (!balances.isNullOrEmpty()) {
                // Only the first list entry is read, and it must be a WalletBalance for the cast
                // to work.
                fragment.viewModel.walletBalance.value =
                    (balances[0] as WalletBalance).walletBalance.toString()
            }
        }
    }
}
