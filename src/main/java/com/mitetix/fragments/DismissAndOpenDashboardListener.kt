/*
 * Dialog callback that asks the redeem fragment to show a new HomeDashboardFragment, then
 * dismisses the dialog.
 */
package com.mitetix.fragments

import android.app.Dialog
import com.mitetix.dashboard.HomeDashboardFragment

class DismissAndOpenDashboardListener(private val fragment: RedeemPaybackFragment) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.showFragment(HomeDashboardFragment())
        dialog.dismiss()
    }

}
