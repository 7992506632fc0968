/*
 * Closes the success dialog and shows a new PayYourFriendFragment immediately, with addBackStack
 * set to false.
 */
package com.mitetix.payyourfriend

import android.app.Dialog
import com.mitetix.base.BaseFragment

class PaymentSuccessDialogHandler(private val fragment:ConfirmPaymentFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.showFragment(PayYourFriendFragment(), addBackStack = false, backStackName = PayYourFriendFragment::class.java.name, immediate = true)

    }
}
