/*
 * Updates the home dashboard from a wallet-balance result. Errors show a dialog. Success stores
 * the balance, displays it minus the active_Paycode_Balance preference, greets with the full
 * balance and reports it for tracking.
 */
package com.mitetix.dashboard

import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.constants.AppConstants
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

class WalletBalanceObserver(private val fragment: HomeDashboardFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            is Result2.NetworkError -> fragment.activity?.showErrorDialog(result.cause.message?.takeIf { it.isNotEmpty() } ?: fragment.getString(R.string.something_went_wrong_try_again))
            is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val type = (result.data as? Response<List<WalletBalance>>)?.data
                if (!type.isNullOrEmpty()) {
                    val body = type[0]

                    fragment.homeViewModel.repository.setWalletBalance(body.walletBalance.toString())

                    val walletBalance = body.walletBalance ?: 0.0
                    // A missing or non-numeric preference counts as 0.0.
                    val proBalance = fragment.homeViewModel.repository.prefs.sharedPreferences.getString("active_Paycode_Balance", "").orEmpty()
                    val proBalanceDouble = proBalance.toDoubleOrNull() ?: 0.0
                    // A balance of 1000.0 and a preference of "250.5" give 749.5; a preference of
                    // "1200" would give -200.0, displayed as 0.0.
                    val finalValue = walletBalance - proBalanceDouble

                    // A negative remainder is shown as zero
                    val finalBalance = AppUtils.formatAmount(if (finalValue < 0) 0.0 else finalValue).toDouble()
                    fragment.binding.subtitleText.text = fragment.getString(R.string.balance_s, finalBalance)
                    // The greeting shows the full wallet balance, not the reduced one.
                    fragment.updateGreeting((AppUtils.formatAmount(walletBalance)))

                    AppConstants.walletBalanceAmount = AppUtils.formatAmount(body.walletBalance ?: 0.0)

                    val balanceAttributes = ArrayList<Pair<String, Any>>()
                    // The formatted amount is parsed back to a number for tracking.
                    balanceAttributes.add("Wallet Balance" to AppUtils.safeParseDouble(AppUtils.formatAmount(body.walletBalance ?: 0.0)))
                    fragment.trackAttributes(balanceAttributes)
                }
            }
            else -> {}
        }
    }
}
