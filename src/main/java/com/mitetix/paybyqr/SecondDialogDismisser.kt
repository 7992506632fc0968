/*
 * Dismisses the Dialog passed in; a null or non-Dialog argument fails at the cast.
 */
package com.mitetix.paybyqr

import android.app.Dialog

object SecondDialogDismisser : (Any?) -> Unit {
    override fun invoke(thisDialog: Any?) {
        (thisDialog as Dialog).dismiss()
    }
}
