/*
 * Dialog callback that dismisses the dialog, then calls popBackStack(1) on the update fragment.
 */
package com.mitetix.fasTag

import android.app.Dialog

class FastagDismissAndResetHandler(
    private val fragment: FastagUpdateFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
