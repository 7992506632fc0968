/*
 * Leaves the feedback flow: starts HomePageActivity, finishes the current activity together with
 * those below it sharing its affinity, then dismisses the dialog.
 */
package com.mitetix.paybyqr.feedback

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

/**
 * Handles feedback dialog dismiss action.
 */
class FeedbackDismissHandler(
    private val fragment: FeedbackFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        val intent = Intent(fragment.requireContext(), HomePageActivity::class.java)
        fragment.startActivity(intent)
        fragment.requireActivity().finishAffinity()
        dialog.dismiss()
    }
}
