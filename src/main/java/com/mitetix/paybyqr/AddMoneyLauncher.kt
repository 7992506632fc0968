package com.mitetix.paybyqr

import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

/**
 * Handles the Refuel button in the insufficient-balance dialog:
 * dismisses the dialog and navigates to [AddMoneyActivity] with the pre-filled amount.
 */
class AddMoneyLauncher(
    private val activity: PaymentOptionsAppuActivity,
    private val amount: Double
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, AddMoneyActivity::class.java).apply {
                // INTENT_DATA_1 is false. The amount reaches formatAmount through Double.toString,
                // so 100.0 is passed as "100.0".
                putExtra("INTENT_DATA_1", false)
                putExtra(
                    "AMOUNT",
                    AppUtils.formatAmount(amount)
                )
            }
        )
    }
}
