/*
 * On success, copies the first wallet balance entry into the home view model as text; other
 * results are ignored.
 */
package com.mitetix.paymentreceipt

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data as WalletBalance

class WalletBalanceObserver(private val fragment:PaymentReceiptFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        if (result is Result2.Success) {
            val response = result.data as Response<List<*>>?
            val balances = response?.data
            // A null or empty list leaves the previous balance as it was.
            if (balances != null && balances.isNotEmpty()) {
                val balance = balances[0] as WalletBalance
                fragment.homeViewModel.walletBalance.value = balance.wallet_balance.toString()
            }
        }
    }
}
