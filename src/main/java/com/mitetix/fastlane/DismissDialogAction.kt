/*
 * Dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.fastlane

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
