/*
 * Closes the given dialog, then triggers a back press on the owning fragment's activity.
 */
package com.mitetix.paymentmethods

import android.app.Dialog

class DialogDismissHandler(private val fragment: PaymentMethodsFragment)
    : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.requireActivity().onBackPressed()
    }
}
