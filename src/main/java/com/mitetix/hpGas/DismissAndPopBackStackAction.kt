/*
 * Dismisses the dialog it receives before calling popBackStack(1) on the stored fragment.
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.base.BaseFragment

class DismissAndPopBackStackAction(private val fragment: BaseFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
