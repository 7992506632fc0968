package com.mitetix.suvidhaclub

import com.mitetix.helper.formatDecimalOrDefault
import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

class OpenAddMoneyHandler(
    private val amount: Double,
    private val activity: SuvidhaClubPaymentActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The Double goes through toString before formatting, for example 250.0 becomes "250.0".
        val stringAmount =
            formatDecimalOrDefault(amount = (amount).toString())
        // The dialog closes before AddMoneyActivity starts, and "INTENT_DATA_1" is always false.
        dialog.dismiss()
        Intent(activity, AddMoneyActivity::class.java)
            .putExtra("AMOUNT", stringAmount)
            .let {
                activity.startActivity(it.putExtra("INTENT_DATA_1", false))
            }
    }
}
