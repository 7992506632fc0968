package com.mitetix.payyourfriend

import android.app.Dialog
import com.mitetix.base.BaseFragment

class PaymentSuccessDialogHandler(private val fragment:ConfirmPaymentFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // After a successful transfer, returns to the payee screen with the back stack cleared.
        BaseFragment.showFragment(fragment, PayYourFriendFragment(), parentFrameToolbar = 0, isToolbarVisible = false, PayYourFriendFragment::class.java.name,true,)

    }
}
