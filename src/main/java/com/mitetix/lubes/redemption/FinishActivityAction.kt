/*
 * Dialog callback that dismisses the dialog and then finishes the host activity, skipping the
 * finish when the fragment is detached.
 */
package com.mitetix.lubes.redemption

import android.app.Dialog

class FinishActivityAction(private val fragment: LubesCoinsToWalletFragment) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        it.dismiss()
        fragment.activity?.finish()
    }
}
