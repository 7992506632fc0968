/*
 * When the dialog callback runs, starts HomePageActivity from the fragment's activity, then
 * finishes that activity so Back does not return to it.
 */
package com.mitetix.suvidha

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

/** OK-dialog → startActivity(HomePageActivity), requireActivity().finish() */
class ChangeMobileHomeNavigator(private val fragment: ChangeMobileFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        fragment.startActivity(Intent(fragment.requireActivity(), HomePageActivity::class.java))
        fragment.requireActivity().finish()
    }
}
