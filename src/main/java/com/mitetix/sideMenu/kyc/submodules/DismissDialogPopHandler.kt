/*
 * Dismisses the given dialog, then calls popBackStack(2) on the fragment.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog

class DismissDialogPopHandler(val fragment: AddressProofFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(2)
    }
}
