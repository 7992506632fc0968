/*
 * Handles the wallet recharge result: it closes the loading dialog, records a Wallet_Recharge_Fail
 * event with amount and payment method before showing an error message, and opens the add-money
 * fragment on Success.
 */
package com.mitetix.addmoney

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class RechargeResultHandler(
    private val activity: AddMoneyActivity,
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) =
        with(activity) {
            dismissLoadingDialog()
            // Read from the input field when the result arrives, so it reflects whatever the field
            // holds then.
            val amount = binding.layoutAddMoney.layoutAmount.etAmount.text.toString()
            // Variants other than the three listed only close the dialog.
            when (result) {
                is Result2.ServerError -> {
                    this.trackEvent("Wallet_Recharge_Fail", buildList {
                        add("Recharge Amount" to amount)
                        // Uses the first value of paymentMode, or "-" when it is null or empty.
                        add("Payment Method" to (this@with.validateStatus.paymentMode?.first?.value.orEmpty().ifEmpty { "-" }))
                    })
                    showErrorDialog(result.message)
                }
                is Result2.ResourceError -> {
                    this.trackEvent("Wallet_Recharge_Fail", buildList {
                        add("Recharge Amount" to amount)
                        add("Payment Method" to (this@with.validateStatus.paymentMode?.first?.value.orEmpty().ifEmpty { "-" }))
                    })
                    showErrorDialog(getString(result.resId))
                }
                is Result2.Success -> {

                    AddMoneyActivity.openAddMoneyFragment(this)
                }
                else -> {}
            }


        }
}
