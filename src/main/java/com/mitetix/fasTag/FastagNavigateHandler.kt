/*
 * Confirmation callback that opens SelectBankFragment on the back stack, under its class name,
 * then dismisses the dialog.
 */
package com.mitetix.fasTag

import android.app.Dialog

class FastagNavigateHandler(
    private val fragment: MapFastagFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.showFragment(
            SelectBankFragment(),
            addBackStack = true,
            backStackName = SelectBankFragment::class.java.name
        )
        dialog.dismiss()
    }
}
