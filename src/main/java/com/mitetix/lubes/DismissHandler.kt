/*
 * Dialog callback that dismisses the dialog and then calls popBackStack(1) on the address
 * fragment.
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissHandler(
    private val fragment: AddNewAddressFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
