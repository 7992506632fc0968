/*
 * Dialog callback: dismisses the dialog first, then closes the activity together with its task
 * affinity.
 */
package com.mitetix.splash

import android.app.Activity
import android.app.Dialog

class DismissThenFinishListener(
    private val activity: GlanceActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.also(Activity::finishAffinity)
    }
}
