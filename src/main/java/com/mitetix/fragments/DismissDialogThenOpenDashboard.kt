package com.mitetix.fragments

import android.app.Dialog
import com.mitetix.dashboard.HomeDashboardFragment

/** Opens the home dashboard, then dismisses the dialog. */
class DismissDialogThenOpenDashboard(private val fragment: RedeemHappyCoinsFragment) : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        // The dashboard is requested before the dialog closes, so the dialog is still showing
        // during the switch.
        fragment.showFragment(HomeDashboardFragment())
        it.dismiss()
    }
}
