package com.mitetix.paybyqr

import android.app.Dialog

/**
 * Function object that dismisses whichever Dialog it receives.
 */
object DialogDismisser : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) = p1.dismiss()
}
