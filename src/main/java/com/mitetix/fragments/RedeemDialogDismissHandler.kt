/*
 * Dialog callback that closes the given Dialog, then pops one back-stack entry of the redeem
 * fragment.
 */
package com.mitetix.fragments

import android.app.Dialog

class RedeemDialogDismissHandler(private val redeemFragment: RedeemHappyCoinsFragment) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        redeemFragment.popBackStack(1)
    }
}
