package com.mitetix.lubes

import com.mitetix.helper.formatDecimalOrDefault
import android.app.Dialog
import com.mitetix.helper.formatDecimalOrDefault
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

class OpenAddMoneyHandler(private val activity: LubesPaymentOptionsActivity, private val amount: Double) : (it: Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any argument that is not a Dialog throws ClassCastException.
        val dialog = p1 as Dialog
        dialog.dismiss()

        activity.startActivity(Intent(activity, AddMoneyActivity::class.java).apply {
            putExtra("INTENT_DATA_1", false)
            // The amount is sent as a formatted string, not as a Double.
            putExtra("AMOUNT", formatDecimalOrDefault(value = amount.toString()))
        })
    }

}
