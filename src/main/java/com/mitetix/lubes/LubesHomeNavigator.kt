package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.dashboard.HomeDashboardFragment

/**
 * Dialog callback for LubesPointRedeemFragment that shows a new HomeDashboardFragment and only
 * then dismisses the dialog.
 */
class LubesHomeNavigator(private val fragment: LubesPointRedeemFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.showFragment(HomeDashboardFragment())
        dialog.dismiss()
    }
}
