package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

/**
 * Closes the failed-summary error dialog before calling popBackStack(1) on the fragment.
 */
class ReloadSummaryAction(val fragment: LoyaltyTransactionFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
