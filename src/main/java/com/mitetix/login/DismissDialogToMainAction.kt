package com.mitetix.login

import android.app.Dialog
import android.content.Intent

class DismissDialogToMainAction(private val fragment: LoginWithMpinFragment): (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(fragment.requireContext(), MainActivity::class.java)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
