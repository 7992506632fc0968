/*
 * Stateless function object that dismisses whichever dialog it receives.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog

internal object DismissDialogAction2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
