/*
 * Stateless singleton dialog callback that only dismisses the received dialog.
 */
package com.mitetix.paybyqr

import android.app.Dialog

object DismissDialog: (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }

}
