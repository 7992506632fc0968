/*
 * Closes the given dialog; VoucherFragment uses it as the No action.
 */
package com.mitetix.fragments.voucher

import android.app.Dialog

internal object CancelDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
