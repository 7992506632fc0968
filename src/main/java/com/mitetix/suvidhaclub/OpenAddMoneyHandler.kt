/*
 * Dialog button action for the wallet-shortfall prompt. It formats the shortfall amount and
 * dismisses the dialog. It then starts AddMoneyActivity with that amount under AMOUNT and false
 * under INTENT_DATA_1.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.formatDecimalOrDefault

/**
 * Opens the add-money screen and passes in the formatted amount.
 */
class OpenAddMoneyHandler(private val amount: Double, private val activity: SuvidhaClubPaymentActivity) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        val addMoneyValue = formatDecimalOrDefault(amount = amount.toString())
        // The prompt is closed before navigating, so the add-money screen does not open on top of
        // it.
        p1.dismiss()
        Intent(activity, AddMoneyActivity::class.java)
            .putExtra("AMOUNT", addMoneyValue)
            .let {
                activity.startActivity(it.putExtra("INTENT_DATA_1", false))
            }
    }
}
