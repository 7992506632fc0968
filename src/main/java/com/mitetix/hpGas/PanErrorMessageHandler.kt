/*
 * Shows a non-empty PAN error message in an error dialog, except when the message equals "1000".
 */
package com.mitetix.hpGas

import com.mitetix.utility.showErrorDialog

class PanErrorMessageHandler(private val fragment: IdentityProofFragment) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty() && message != "1000") {
            fragment.requireActivity().showErrorDialog(message)
        }
    }
}
