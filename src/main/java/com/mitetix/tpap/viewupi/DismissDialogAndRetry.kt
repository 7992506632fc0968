/*
 * On dismiss, closes the dialog and then calls popBackStack(1) on the fragment.
 */
package com.mitetix.tpap.viewupi

import android.app.Dialog

internal class DismissDialogAndRetry(
    private val fragment: ViewUpiFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
