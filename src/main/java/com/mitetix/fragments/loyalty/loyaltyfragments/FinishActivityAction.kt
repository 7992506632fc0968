/*
 * Dismisses the dialog it is given, then finishes the LoyaltyDashboardActivity it was built with.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

class FinishActivityAction(val activity: LoyaltyDashboardActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        activity.finish()
    }
}
