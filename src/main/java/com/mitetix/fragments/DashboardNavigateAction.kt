/*
 * Dialog callback that replaces the host fragment's screen with a new HomeDashboardFragment, then
 * closes the dialog.
 */
package com.mitetix.fragments

import android.app.Dialog
import com.mitetix.dashboard.HomeDashboardFragment

class DashboardNavigateAction(
    private val f: HappyCoinsToZillionFragment
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        f.showFragment(HomeDashboardFragment())
        dialog.dismiss()
    }
}
