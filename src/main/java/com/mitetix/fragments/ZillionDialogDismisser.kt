/*
 * Dismisses the given dialog, then calls popBackStack(1) on the Zillion fragment.
 */
package com.mitetix.fragments

import android.app.Dialog

class ZillionDialogDismisser(private val fragment: HappyCoinsToZillionFragment) :
    (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
