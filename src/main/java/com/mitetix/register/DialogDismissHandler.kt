package com.mitetix.register

/**
 * Handles dialog dismissal action
 */
object DialogDismissHandler : (android.app.Dialog) -> Unit {
    /**
     * This holds no state, so one shared object serves every dialog.
     */
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
    }
}
