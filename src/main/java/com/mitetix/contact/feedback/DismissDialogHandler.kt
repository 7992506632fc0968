/*
 * Dismisses the dialog it is given, which must be a Dialog or the cast throws, then calls the
 * screen's popBackStack with 1.
 */
package com.mitetix.contact.feedback

import android.app.Dialog

class DismissDialogHandler(
    val fragment: GasComplaintFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (value as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
