/*
 * Dialog callback that calls the fragment's popBackStack(1), then dismisses the dialog.
 */
package com.mitetix.tpap.upihelp

import android.app.Dialog

internal class DismissThenExit(
    private val fragment: UpiHelpFragment
) : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        fragment.popBackStack(1)
        dialog.dismiss()
    }
}
