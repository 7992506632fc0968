/*
 * Dialog callback that closes the dialog, then calls popBackStack(1) on the details fragment.
 */
package com.mitetix.chargegrid.details

import android.app.Dialog

class DialogDismissAction(private val detailsFragment: ChargeGridMoreDetailsFragment) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        detailsFragment.popBackStack(1)
    }
}
