package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog

/**
 * Shared stateless callback that dismisses the dialog it receives and clears dialogShowing.
 */
internal object DismissDialogAction2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss().also { com.mitetix.utility.dialogShowing = false }
}
