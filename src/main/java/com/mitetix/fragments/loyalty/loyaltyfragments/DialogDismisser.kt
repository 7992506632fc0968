/*
 * A function object that dismisses whichever Dialog it is invoked with.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DialogDismisser : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog){
        dialog.dismiss()
    }
}
