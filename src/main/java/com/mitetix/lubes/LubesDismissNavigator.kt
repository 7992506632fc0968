package com.mitetix.lubes

import android.app.Dialog

/**
 * Closes the dialog, then replaces the purchase screen's content with a new LubesCartFragment, so
 * each call builds a fresh cart screen.
 */
class LubesDismissNavigator(private val fragment: LubesPurchaseFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.showFragment(LubesCartFragment())
    }
}
