package com.mitetix.splash

import android.app.Dialog

class RetrySetupDialogListener(
    private val activity: GlanceActivity
) : (Dialog) -> Unit {
    /**
     * Setup continues after the emulator warning, so this path warns but does not block.
     */
    override fun invoke(dialog: Dialog) {
        activity.runInitialSetup()
        dialog.dismiss()
    }
}
