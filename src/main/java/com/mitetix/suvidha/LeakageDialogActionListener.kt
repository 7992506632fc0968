package com.mitetix.suvidha

import android.app.Dialog

/** Checks the complaint for mobileNo, then dismisses the dialog. */
class LeakageDialogActionListener(private val fragment: LeakageCmplnFragment, private val mobileNo: String) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // The check starts before dismiss(), using the mobileNo captured at construction.
        fragment.checkComplaint(mobileNo)
        dialog.dismiss()
    }
}
