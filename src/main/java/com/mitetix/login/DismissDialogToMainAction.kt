/*
 * Dismisses the given dialog and clears the shared dialogShowing flag. It then starts MainActivity
 * and finishes the fragment's host activity, in that order.
 */
package com.mitetix.login

import android.app.Dialog
import android.content.Intent
import com.mitetix.utility.dialogShowing

class DismissDialogToMainAction(private val fragment: LoginWithMpinFragment): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // showErrorDialogWithCallback leaves the shared dialog flag to its callback.
        dialogShowing = false
        val intent = Intent(fragment.requireContext(), MainActivity::class.java)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
