/*
 * Stateless dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.paybyqr

import android.app.Dialog

object DismissOnlyHandler : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
