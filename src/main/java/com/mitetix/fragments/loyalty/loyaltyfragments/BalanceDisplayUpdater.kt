/*
 * Closes the dashboard's loading dialog for every result, then refreshes both balance labels.
 * Success reads totalBalanced and getLubePoints from lpgViewModel rather than from the result
 * payload, so the view model must already hold current values; a server error writes 0.0 into both
 * labels; other variants leave the labels unchanged.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.R
import com.mitetix.net.Result2

class BalanceDisplayUpdater(val fragment: LoyaltyDashboardFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    binding.balanceValue.text = getString(R.string.balance_without_ruppee, lpgViewModel.totalBalanced)
                    binding.tvHpLubesCoinBalance.text = getString(R.string.balance_without_ruppee, lpgViewModel.getLubePoints())
                }
                is Result2.ServerError -> {
                    binding.balanceValue.text = getString(R.string.balance_without_ruppee, 0.0f)
                    binding.tvHpLubesCoinBalance.text = getString(R.string.balance_without_ruppee, 0.0f)
                }
                else -> Unit
            }
        }
    }
}
