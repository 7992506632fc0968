/*
 * Dialog callback that finishes the activity's affinity group first, and only then dismisses the
 * dialog.
 */
package com.mitetix.splash

import android.app.Dialog

class FinishAffinityDialogListener(
    private val activity: GlanceActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.finishAffinity()
        dialog.dismiss()
    }
}
