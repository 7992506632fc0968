/*
 * Shows an error dialog on the fragment's activity only when the message is neither null, empty
 * nor exactly "1000"; any other message is ignored.
 */
package com.mitetix.hpGas

import com.mitetix.utility.showErrorDialog

class ErrorMessageHandler(
    private val fragment: IdentityProofFragment
) : (String?) -> Unit {
    override fun invoke(errorMesage: String?) {
        if (!errorMesage.isNullOrEmpty() && errorMesage != "1000") {
            showErrorDialog(fragment.requireActivity(), errorMesage)
        }
    }
}
