/*
 * Stateless dialog action whose only effect is dismissing the dialog passed in.
 */
package com.mitetix.fragments.payBypayCode

import android.app.Dialog

object DismissDialogHandler : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
