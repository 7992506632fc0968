/*
 * Dialog callback that closes the dialog, then opens enrollment on the fragment with the name, pin
 * code and error code fixed at construction.
 */
package com.mitetix.register

/**
 * Handles dialog confirmation action
 */
class DialogConfirmHandler(
    private val fragment: ExistingHPGasCustomerFragment,
    private val consumerName: String,
    private val pinCode: String,
    private val errorCode: String
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
        fragment.openEnrollmentFragment(consumerName, pinCode, errorCode)
    }
}
