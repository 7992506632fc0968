/*
 * Dismisses the dialog every time, and calls popBackStack(1) on the fragment only when
 * shouldReset, fixed at construction, is true.
 */
package com.mitetix.tpap.viewupi

import android.app.Dialog

internal class DismissDialogConditionalReset(
    private val shouldReset: Boolean,
    private val fragment: ViewUpiFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        if (shouldReset) {
            fragment.popBackStack(1)
        }
    }
}
