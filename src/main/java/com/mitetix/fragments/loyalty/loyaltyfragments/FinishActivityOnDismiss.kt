/*
 * Finishes the given LoyaltyDashboardActivity after dismissing the dialog passed in.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class FinishActivityOnDismiss(val activity: LoyaltyDashboardActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        activity.finish()
    }
}
