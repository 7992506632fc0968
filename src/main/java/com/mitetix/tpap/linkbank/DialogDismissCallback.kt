/*
 * Closes the given dialog, then pops one back-stack entry from the owning fragment.
 */
package com.mitetix.tpap.linkbank

import android.app.Dialog

class DialogDismissCallback(
    private val fragment: LinkBankAccountFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
