/*
 * Dialog callback that dismisses the dialog, then calls popBackStack(1) on the dashboard fragment.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class DismissDialogAndReturn(val fragment: LoyaltyDashboardFragment) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        dlg.dismiss()
        fragment.popBackStack(1)
    }
}
