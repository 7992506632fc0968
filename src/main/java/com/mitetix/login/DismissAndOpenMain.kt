/*
 * Dismisses the dialog, clears the shared flag, opens MainActivity and finishes the host activity.
 */
package com.mitetix.login

import android.app.Dialog
import android.content.Intent
import com.mitetix.utility.dialogShowing

class DismissAndOpenMain(
    private val fragment: LoginWithMpinFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // showErrorDialogWithCallback leaves the shared dialog flag to its callback.
        dialogShowing = false

        // requireContext throws when the fragment is no longer attached.
        val ctx = fragment.requireContext()
        fragment.startActivity(Intent(ctx, MainActivity::class.java))
        fragment.activity?.finish()
    }
}
