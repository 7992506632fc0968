package com.mitetix.lubes

import android.app.Dialog

/**
 * Dismisses the given Dialog, then calls popBackStack(1) on the QR scanner fragment.
 */
class DismissDialogAndSetMode(private val host: QrScannerFragment) : Function1<Any?, Unit> {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        host.popBackStack(1)
    }
}
