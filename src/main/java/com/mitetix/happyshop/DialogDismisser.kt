/*
 * Function object that dismisses any dialog passed to it.
 */
package com.mitetix.happyshop

import android.app.Dialog

object DialogDismisser : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }
}
