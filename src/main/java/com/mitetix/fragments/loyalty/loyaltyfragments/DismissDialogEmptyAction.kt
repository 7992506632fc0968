/*
 * Dismisses the Dialog it is given; the cast throws if the argument is null or not a Dialog.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DismissDialogEmptyAction :(Any?)->Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
    }
}
