/*
 * A stateless singleton that only dismisses the Dialog it is given.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
