/*
 * Handles the wallet recharge response after the loading dialog closes. Server and resource errors
 * log a Wallet_Recharge_Fail event with the amount and payment method, then show the error. On
 * success, only the first transaction decides the outcome. Status 1 opens the add-money fragment,
 * any other status shows a bank-failure message, and an empty or null list shows nothing.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class WalletRechargeResultHandler(
    private val activity: AddMoneyActivity
) : (Result2<Response<List<Data?>?>>) -> Unit {

    override fun invoke(status: Result2<Response<List<Data?>?>>) {
        activity.dismissLoadingDialog()
        // Read from the amount field when the response arrives rather than when the request was
        // sent, so later edits are what gets reported.
        val amount = activity.binding.layoutAddMoney.layoutAmount.etAmount.text.toString()

        when (status) {
            is Result2.ServerError -> {
                val map = arrayListOf<Pair<String, String>>()
                map.add(
                    Pair<String, String>(
                        first = "Recharge Amount",
                        second = amount
                    )
                )
                // A missing label and an empty label both become a dash in the event.
                map.add(
                    Pair<String, String>(
                        first = "Payment Method",
                        second = (activity.validateStatus!!.paymentMode?.first?.value ?: "")
                            .ifEmpty { "-" }
                    )
                )
                activity.trackEvent("Wallet_Recharge_Fail", map)
                showErrorDialog(activity, status.message)
            }

            is Result2.ResourceError -> {
                // Same event payload as the server-error branch; only the shown message differs.
                val map = arrayListOf<Pair<String, String>>()

                map.add(
                    Pair<String, String>(
                        first = "Recharge Amount",
                        second = amount
                    )
                )
                map.add(
                    Pair<String, String>(
                        first = "Payment Method",
                        second = (activity.validateStatus!!.paymentMode?.first?.value ?: "")
                            .ifEmpty { "-" }
                    )
                )
                activity.trackEvent("Wallet_Recharge_Fail", map)

                showErrorDialog(activity, activity.getString(status.resId))
            }

            is Result2.Success -> {
                val transactions = status.data?.data
                if (!transactions.isNullOrEmpty()) {
                    // A null first entry counts as a failure, like any status other than 1.
                    if (transactions[0]?.status == 1) {
                        AddMoneyActivity.openAddMoneyFragment(activity)
                    } else {
                        showErrorDialog(activity, activity.getString(R.string.transaction_failed_by_bank))
                    }
                }
            }

            else -> {}
        }
    }
}
