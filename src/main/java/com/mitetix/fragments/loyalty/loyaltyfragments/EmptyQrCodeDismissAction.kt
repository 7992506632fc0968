/*
 * Closes the dialog it is given; submitQrCode passes it for its empty-code error.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object EmptyQrCodeDismissAction : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
