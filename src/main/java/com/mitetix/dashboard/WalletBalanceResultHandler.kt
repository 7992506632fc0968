/*
 * Handles a wallet-balance result for MyHpFragment. After closing the loading dialog, it stores
 * the first entry's payback points in shared preferences and in AppConstants, then opens the
 * redemption screen. Otherwise it shows an error dialog.
 */
package com.mitetix.dashboard

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.fragments.PaybackRedemptionFragment
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class WalletBalanceResultHandler(
    val fragment: MyHpFragment,
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success -> {
                val walletResponse =
                    result.data as Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>?
                val walletBalance = walletResponse?.data
                // A null or empty list counts as failure and shows the response's message instead.
                if (!walletBalance.isNullOrEmpty()) {
                    val data = walletBalance[0]
                    val homeViewModel = fragment.viewModel
                    // Null or non-numeric points become 0. For example, "40" gives 40, while
                    // "12.5" and " 40" both give 0.
                    val happyCoins = (data.payback_Points)?.toIntOrNull() ?: 0

                    val happyCoinsString = happyCoins.toString()
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    homeViewModel.repository.prefs.sharedPreferences.edit()
                        .putString("paybackPoints", happyCoinsString.ifEmpty { "0" })
                        .apply()
                    AppConstants.paybackPoints = happyCoinsString.ifEmpty { "0" }
                    fragment.showFragment(PaybackRedemptionFragment())
                } else {
                    fragment.activity?.showErrorDialog(walletResponse?.message)
                }
            }

            is Result2.NetworkError -> {
                // A null or empty exception message falls back to the generic retry text.
                val msg = result.cause.message ?: ""
                fragment.activity?.showErrorDialog(
                    msg.ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                )
            }

            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            else -> { }
        }
    }
}
