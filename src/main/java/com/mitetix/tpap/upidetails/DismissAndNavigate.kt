/*
 * Dialog callback that dismisses the dialog, then opens a new TpapFragment that is added to the
 * back stack under its class name.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog
import com.mitetix.tpap.TpapFragment

class DismissAndNavigate(private val fragment: UpiDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.showFragment(
            TpapFragment(),
            backStackName = TpapFragment::class.java.name,
            addBackStack = true
        )
    }
}
