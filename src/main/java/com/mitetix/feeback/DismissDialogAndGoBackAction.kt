/*
 * Dialog callback that closes the given dialog, then triggers the host activity's back handling.
 */
package com.mitetix.feeback

import android.app.Dialog

class DismissDialogAndGoBackAction(private val fragment: ContactUsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.requireActivity().onBackPressed()
    }
}
