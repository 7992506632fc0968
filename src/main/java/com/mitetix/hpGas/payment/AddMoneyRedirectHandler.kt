/*
 * Dialog callback that closes the dialog it receives and opens AddMoneyActivity, with the
 * formatted amount as AMOUNT and INTENT_DATA_1 set to false.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

internal class AddMoneyRedirectHandler(private val amount: Double, private val activity: HPGasBookingActivity) : (Any) -> Unit {
    /**
     * p1 must be a Dialog; any other value throws ClassCastException.
     */
    override fun invoke(p1: Any) {

        AppUtils.formatAmount(amount)
        (p1 as Dialog).dismiss()
        val intent = Intent(activity, AddMoneyActivity::class.java)
        intent.putExtra(
            "AMOUNT",
            AppUtils.formatAmount(amount)
        )
        intent.putExtra("INTENT_DATA_1", false)
        activity.startActivity(intent)
    }
}
