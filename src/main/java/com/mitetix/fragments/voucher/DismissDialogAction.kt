/*
 * Dismisses the given dialog after a rejected recharge's reason is shown.
 */
package com.mitetix.fragments.voucher

import android.app.Dialog

internal object DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
