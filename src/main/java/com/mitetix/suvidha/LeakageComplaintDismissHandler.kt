/*
 * Dialog callback that puts the repository's user mobile number into remarksInput, then dismisses
 * the dialog.
 */
package com.mitetix.suvidha

import android.app.Dialog

class LeakageComplaintDismissHandler(
    private val fragment: LeakageCmplnFragment
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        fragment.binding.remarksInput.setText(fragment.getViewModel().repository.getUserMobile())
        (dialog as Dialog).dismiss()
    }
}
