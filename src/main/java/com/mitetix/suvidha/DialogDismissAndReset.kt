package com.mitetix.suvidha

import android.app.Dialog
import com.mitetix.base.BaseFragment

class DialogDismissAndReset(
    private val fragment: BaseFragment,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The host pops one screen off the back stack before the dialog is dismissed.
        fragment.popBackStack(1)
        dialog.dismiss()
    }
}
