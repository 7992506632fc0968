/*
 * Closes the given dialog, then calls the fragment's popBackStack with 1.
 */
package com.mitetix.hpGas.portReqst

import android.app.Dialog

internal class ResetAfterDismissAction(private val fragment: PortabilityRqstFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }

}
