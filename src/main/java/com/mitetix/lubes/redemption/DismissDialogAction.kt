/*
 * Stateless singleton dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.lubes.redemption

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
