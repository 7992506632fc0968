package com.mitetix.suvidha

import android.app.Dialog

/** Confirm action of the "complaint initiated" dialog. */
class ComplaintDialogConfirm(private val fragment: LeakageCmplnFragment, private val refNo: String) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Starts the status check for the stored reference, then closes the dialog.
        fragment.checkComplaint(refNo)
        dialog.dismiss()
    }
}
