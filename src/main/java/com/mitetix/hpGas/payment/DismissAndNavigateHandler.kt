/*
 * Dialog callback that dismisses the dialog, then shows the next fragment on HPGasBookingActivity,
 * chosen by the activity's paymentSource.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog
import com.mitetix.base.BaseActivity
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.hpGas.MakePaymentFragment

internal class DismissAndNavigateHandler(private val activity: HPGasBookingActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        (p1 as Dialog).dismiss()

        // Coming from LpgBookingFragment, the flow moves on to payment. Any other state goes back
        // to HpGasDashboardFragment.
        if (activity.paymentSource == LpgBookingFragment::class.java.name) {
            BaseActivity.showFragment(
                activity,
                fragment = MakePaymentFragment()
            )
        } else {
            // Only this branch passes a tag, the dashboard's class name.
            BaseActivity.showFragment(
                activity,
                fragment = HpGasDashboardFragment(),
                tag = HpGasDashboardFragment::class.java.name
            )
        }
    }
}
