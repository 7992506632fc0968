package com.mitetix.suvidhaclub

import android.app.Dialog
import com.mitetix.base.BaseActivity
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.hpGas.MakePaymentFragment
import com.mitetix.hpGas.payment.LpgBookingFragment as OpenBookingPaymentFragment

internal class RedirectAfterDismissAction(
    private val activity: SuvidhaClubPaymentActivity
) : (Dialog) -> Unit {

    /**
     * Dismisses first, then returns to MakePaymentFragment if the payment came from
     * the open-booking payment (hpGas.payment.LpgBookingFragment). Otherwise it goes to LpgBookingFragment, registered under its class
     * name.
     */
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.apply {
            if(paymentFrom == OpenBookingPaymentFragment::class.java.name)
                BaseActivity.showFragment(this, MakePaymentFragment())
            else  BaseActivity.showFragment(this,
                LpgBookingFragment(), tag = LpgBookingFragment::class.java.name)

        }
    }

}
