/*
 * Dismisses the given dialog, then has the loyalty fragment pop its back stack with argument 1.
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissDialogCallback(val context: LoyaltyTypeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        val fragment = this.context
        fragment.popBackStack(1)
    }
}
