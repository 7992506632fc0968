/*
 * Dialog callback that pops the booking fragment's parent back stack, then dismisses the dialog.
 */
package com.mitetix.fragments.bookslot

import android.app.Dialog

class BookingDismissListener(private val fragment: BookSlotFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.parentFragmentManager.popBackStack()
        dialog.dismiss()
    }
}
