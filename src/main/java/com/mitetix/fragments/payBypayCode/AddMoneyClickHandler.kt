package com.mitetix.fragments.payBypayCode

import com.mitetix.helper.formatDecimalOrDefault
import android.app.Dialog
import android.content.Intent
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.helper.AppUtils

/**
 * Dialog button action that opens the add-money screen with the given amount.
 */
class AddMoneyClickHandler(
    private val fragment: GeneratePaycodeFragment,
    private val amount: Double
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        // Closed first so the dialog does not stay over the screen being started.
        dialog.dismiss()

        val intent = Intent(
            fragment.requireContext(),
            AddMoneyActivity::class.java
        )
        intent.putExtra(
            "AMOUNT",
            formatDecimalOrDefault(null, amount.toString(), null, 5)
        )
        // Sent as a boolean false.
        intent.putExtra("INTENT_DATA_1", false)
        fragment.startActivity(intent)
    }
}
