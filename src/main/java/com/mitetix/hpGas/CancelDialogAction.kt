/*
 * Dismisses the given dialog, then asks the held fragment to popBackStack(1).
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.base.BaseFragment

class CancelDialogAction(private val fragment: BaseFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
