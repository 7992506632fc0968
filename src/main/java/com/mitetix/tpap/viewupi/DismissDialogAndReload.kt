/*
 * Dismisses the given dialog first, then calls popBackStack(1) on the held fragment.
 */
package com.mitetix.tpap.viewupi

import android.app.Dialog

internal class DismissDialogAndReload(
    private val fragment: ViewUpiFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
