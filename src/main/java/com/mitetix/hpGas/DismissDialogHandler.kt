/*
 * Casts its argument to Dialog, dismisses it, then pops one back-stack entry.
 */
package com.mitetix.hpGas

import android.app.Dialog

class DismissDialogHandler(private val fragment: HpGasDashboardFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        fragment.popBackStack(
            count = 1
        )
    }
}
