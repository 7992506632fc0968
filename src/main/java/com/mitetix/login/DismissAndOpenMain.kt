package com.mitetix.login

import android.app.Dialog
import android.content.Intent

class DismissAndOpenMain(
    private val fragment: LoginWithMpinFragment
) : (Dialog) -> Unit {

    /**
     * Dismiss first; finishing the host activity keeps back from returning to the login screen.
     */
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()

        val ctx = fragment.requireContext()
        fragment.startActivity(Intent(ctx, MainActivity::class.java))
        fragment.activity?.finish()
    }
}
