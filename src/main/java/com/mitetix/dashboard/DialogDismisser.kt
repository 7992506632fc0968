package com.mitetix.dashboard

import android.app.Dialog

/**
 * Shared callback that dismisses the dialog it is given.
 */
object DialogDismisser : (Dialog) -> Unit {

    /**
     * Holds no state, so this one instance can serve as the dismiss callback for any dialog.
     */
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
