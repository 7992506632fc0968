package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/**
 * Dismisses a dialog and then navigates with the navigation controller of [fragment].
 *
 * @param fragment The fragment whose navigation controller is used.
 */
class DialogDismissNavigator(private val fragment: MiInspectionFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The dialog is already dismissed when the call on the fragment below runs.
        dialog.dismiss()
        b0.F(fragment).popBackStack()
    }
}
