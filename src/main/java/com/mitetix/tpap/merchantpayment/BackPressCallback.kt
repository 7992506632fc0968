/*
 * Handles back navigation on the payment receipt screen and is enabled as soon as it is built.
 * Receipts opened from the payment options screen, the scanner fragment or "AddMoneyActivity"
 * return to a new home activity and finish the current one. Any other origin swaps in TpapFragment
 * with no back-stack entry.
 */
package com.mitetix.tpap.merchantpayment

import androidx.activity.OnBackPressedCallback
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.tpap.TpapFragment
import android.content.Intent

class BackPressCallback(private val fragment: UpiPaymentReceiptFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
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
