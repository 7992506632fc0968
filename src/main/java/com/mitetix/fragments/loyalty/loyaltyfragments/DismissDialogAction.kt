/*
 * Casts its argument to a Dialog and dismisses it, so a null or non-Dialog argument makes the cast
 * throw.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DismissDialogAction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
    }
}
