/*
 * Closes the receipt screen's dialog and routes the user onward by the fragment's comingFrom
 * value: the payment-flow values leave the activity, and anything else opens the statement
 * transactions list in the same activity.
 */
package com.mitetix.paymentreceipt

import android.app.Dialog
import android.content.Intent
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.viewstatement.StatementTransactionsFragment

class PaymentReceiptExitHandler(private val fragment:PaymentReceiptFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // Only these three values leave the current activity; any other value, including null,
        // goes to the statement branch.
        if (fragment.comingFrom == "PAYMENT" || fragment.comingFrom == "APPU_PAYMENT" || fragment.comingFrom == "LPG_PAYMENT") {
            if (fragment.comingFrom == "LPG_PAYMENT") {
                fragment.activity?.setResult(9991, null)
                fragment.activity?.finish()
            } else {
                fragment.startActivity(Intent(fragment.activity, HomePageActivity::class.java))
                fragment.requireActivity().finish()
            }
        }else{
            fragment.showFragment(
                StatementTransactionsFragment(),
                backStackName = StatementTransactionsFragment::class.java.name,
                immediate = true,
            )
        }
    }
}
