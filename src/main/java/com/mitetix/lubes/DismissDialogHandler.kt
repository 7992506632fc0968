/*
 * Dismisses the received Dialog (any other type throws ClassCastException), then calls
 * popBackStack(1).
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissDialogHandler(private val fragment: com.mitetix.base.BaseFragment) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
