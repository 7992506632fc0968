/*
 * Dismisses the given dialog, then calls popBackStack(1) on KycDetailsFragment.
 */
package com.mitetix.sideMenu.kyc

import android.app.Dialog

class KycDismissHandler(private val fragment: KycDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
