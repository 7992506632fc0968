/*
 * Closes the dialog, then leaves the details screen: when comingFrom is "PAYMENT" it starts
 * HomePageActivity and finishes the current activity, otherwise it calls popBackStack with 2.
 */
package com.mitetix.viewstatement.txndetails

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

internal class PaymentCompleteDismissAction(
    private val fragment: TransactionDetailsFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        if (fragment.comingFrom == "PAYMENT") {
            fragment.startActivity(Intent(fragment.activity, HomePageActivity::class.java))
            fragment.requireActivity().finish()
        } else {
            fragment.popBackStack(2)
        }
    }
}
