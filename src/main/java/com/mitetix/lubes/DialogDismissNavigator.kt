package com.mitetix.lubes

import android.app.Dialog

// Dismisses the dialog and opens LubesFragment.
class DialogDismissNavigator(private val fragment: LubesOrderDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // A new LubesFragment is created on every call, after the dialog is gone.
        fragment.showFragment(LubesFragment())
    }
}
