/*
 * Handles a dialog button for SafeCustodyFragment. It calls popBackStack on what b0.F returns for
 * the fragment, then dismisses the dialog.
 */
package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

class SafeCustodyExitHandler(
    private val fragment: SafeCustodyFragment
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        val dlg = dialog as Dialog
        b0.F(fragment).popBackStack()
        dlg.dismiss()
    }
}
