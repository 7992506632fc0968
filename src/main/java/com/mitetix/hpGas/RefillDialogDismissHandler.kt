/*
 * Dismisses the dialog, then starts HomePageActivity only while the refill fragment is still
 * attached to an activity, since a detached fragment cannot start one.
 */
package com.mitetix.hpGas

import android.app.Dialog
import android.content.Intent
import com.mitetix.dashboard.HomePageActivity

class RefillDialogDismissHandler(private val refillFragment: ChooseLpgBookingModeFragment) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        if (refillFragment.activity != null) {
            refillFragment.startActivity(Intent(refillFragment.activity, HomePageActivity::class.java))
        }
    }

}
