/*
 * Closes the given Dialog and pops one back-stack entry, the same as RedeemDialogDismissHandler. A
 * non-Dialog argument throws.
 */
package com.mitetix.fragments

import android.app.Dialog

class RedeemDialogRefreshHandler(
    private val redeemFragment: RedeemHappyCoinsFragment
) : (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        val dismissDialog = dialog as Dialog
        dismissDialog.dismiss()
        redeemFragment.popBackStack(1)
    }
}
