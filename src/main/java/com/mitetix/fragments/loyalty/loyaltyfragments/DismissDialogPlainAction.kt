/*
 * Dismisses the argument after casting it to Dialog, which throws for null or any other type.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DismissDialogPlainAction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
    }
}
