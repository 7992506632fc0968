package com.mitetix.suvidhaclub

import com.mitetix.helper.formatDecimalOrDefault
import android.app.Dialog
import androidx.fragment.app.commit
import com.mitetix.addmoney.AddMoneyFragment
import com.mitetix.helper.AppUtils

/**
 * Opens the add-money sheet and passes in the formatted amount.
 */
class OpenAddMoneyHandler(private val amount: Double, private val activity: SuvidhaClubPaymentActivity) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        // The amount is formatted and then parsed back. If that fails, 0.0 is passed on.
        val addMoneyValue = formatDecimalOrDefault(number = amount.toString())
        // commit(true) allows state loss, so the sheet is still added after state is saved.
        activity.supportFragmentManager.commit(true) {
            add(
                AddMoneyFragment(),
                AddMoneyFragment::class.java.simpleName
            )
        }
        activity.addMoneyViewModel.onAddMony(addMoneyValue.toDoubleOrNull() ?: 0.0)
        p1.dismiss()
    }
}
