/*
 * Dialog callback that closes the dialog and opens AddMoneyActivity, passing false under
 * INTENT_DATA_1 and the amount formatted by AppUtils.formatAmount under AMOUNT.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

class DismissAndAddMoneyHandler(
    private val activity: PaymentOptionsActivity,
    private val amount: Double
): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog){
        dialog.dismiss()
        activity.startActivity(Intent(activity,
            AddMoneyActivity::class.java).apply {
            putExtra("INTENT_DATA_1", false)
            putExtra("AMOUNT",
                AppUtils.formatAmount(amount))
        })
    }

}
