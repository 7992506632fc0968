/*
 * Updates the add-money screen's balance label from the first wallet entry of a successful
 * response, and shows an error dialog for server or resource errors without touching any loader.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.mitetix.utility.showErrorDialog

class WalletBalanceObserver(
    private val activity: AddMoneyActivity
) : (Result2<Response<List<WalletBalance>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<WalletBalance>>>) {
        when (result) {
            is Result2.ServerError -> {
                activity.showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                activity.showErrorDialog(activity.getString(result.resId))
            }
            is Result2.Success -> {
                // An empty or null list leaves the label unchanged, and a null balance is
                // formatted as 0.0 before being placed in the amount string.
                result.data?.data?.firstOrNull()?.let { walletData ->
                    activity.binding.layoutAddMoney.layoutAmount.tvBalance.text = activity.getString(
                        R.string.dynamic_amount_integer,
                        AppUtils.formatAmount(walletData.walletBalance ?: 0.0)
                    )
                }
            }
            else -> Unit
        }
    }

}
