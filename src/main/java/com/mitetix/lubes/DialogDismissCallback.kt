/*
 * Dismisses the dialog passed in, which must not be null, then pops one entry off the target
 * fragment's back stack.
 */
package com.mitetix.lubes

import android.app.Dialog

class DialogDismissCallback(
    private val target: com.mitetix.base.BaseFragment
) : Function1<Dialog?, Unit> {
    override fun invoke(dlg: Dialog?) {
        dlg!!.dismiss()
        target.popBackStack(1)
    }
}
