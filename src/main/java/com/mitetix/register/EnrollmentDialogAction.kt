package com.mitetix.register

import android.app.Dialog

/**
 * Action to open enrollment fragment for new HP Gas customer.
 */
class EnrollmentDialogAction(private val fragment: ExistingHPGasCustomerFragment, private val consumerName: String?, private val pinCode: String?, private val errorCode: String?) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The dialog is dismissed first, then the captured values go to the fragment unchanged.
        dialog.dismiss()
        fragment.openEnrollmentFragment(consumerName, pinCode, errorCode)
    }
}
