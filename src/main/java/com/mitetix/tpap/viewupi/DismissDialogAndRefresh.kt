/*
 * Dialog callback that dismisses the dialog, then calls the fragment's popBackStack(1).
 */
package com.mitetix.tpap.viewupi

import android.app.Dialog

internal class DismissDialogAndRefresh(
    private val fragment: ViewUpiFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
