/*
 * Casts the argument to Dialog and dismisses it, and the cast fails on null or a non-Dialog value.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DismissDialogSimpleAction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
    }
}
