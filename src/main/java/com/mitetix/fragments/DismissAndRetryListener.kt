/*
 * Dialog callback that dismisses the dialog first, then calls popBackStack(1) on the given
 * HappyCoinsToZillionFragment.
 */
package com.mitetix.fragments

import android.app.Dialog

class DismissAndRetryListener(private val parentFragment: HappyCoinsToZillionFragment) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        parentFragment.popBackStack(1)
    }
}
