/*
 * Dialog callback that closes the dialog and opens AddMoneyActivity. It passes false under
 * INTENT_DATA_1 and the amount myDouble, formatted as text, under AMOUNT.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.helper.formatDecimalOrDefault
import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

class OpenAddMoneyAction(
    private val fragment: PayCodeFragment,
    private val myDouble: Double,
) : (Dialog) -> Unit {


    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(fragment.requireContext(), AddMoneyActivity::class.java)
        intent.putExtra("INTENT_DATA_1", false)
        intent.putExtra(
            "AMOUNT",
            formatDecimalOrDefault(amountString = myDouble.toString())
        )
        fragment.startActivity(intent)
    }
}
