/*
 * Click handler for the receipt's home action, choosing the destination from the fragment's
 * comingFromActivity exactly as the back-press callback does. PaymentOptionsActivity,
 * ScannerViewFragment and the plain "AddMoneyActivity" name lead to HomePageActivity with the host
 * activity finished. Every other value shows a new TpapFragment with no back-stack entry.
 */
package com.mitetix.tpap.merchantpayment

import android.content.Intent
import android.view.View
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.tpap.TpapFragment

class NavigateHomeClickListener(private val fragment: UpiPaymentReceiptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.comingFromActivity != PaymentOptionsActivity::class.java.name && fragment.comingFromActivity != ScannerViewFragment::class.java.name && fragment.comingFromActivity != "AddMoneyActivity") {
            fragment.showFragment(
                TpapFragment(),
                backStackName = TpapFragment::class.java.name,
                addBackStack = false
            )
        } else {
            fragment.startActivity(Intent(fragment.requireContext(), HomePageActivity::class.java))
            fragment.activity?.finish()
        }
    }
}
