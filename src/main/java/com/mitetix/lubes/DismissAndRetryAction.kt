/*
 * Dismisses the received dialog, then calls popBackStack(1) on the scanner fragment.
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissAndRetryAction(private val target: LubesScannerFragment) : Function1<Any, Unit> {
    override fun invoke(obj : Any) {
        (obj as Dialog).dismiss()
        target.popBackStack(1)
    }
}
