package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

// Explicit class for dialog dismissal and reset
class DismissAndResetAction(private val fragment: LoyaltyRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // The dialog is dismissed before popping one back-stack entry.
        fragment.popBackStack(1)
    }
}
