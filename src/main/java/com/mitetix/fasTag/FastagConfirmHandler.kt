/*
 * Runs when the user confirms a FASTag deletion in the yes/no dialog. It closes the dialog, clears
 * the shared dialog flag, and starts the delete request that matches the fragment's fastagType,
 * passing both inputs and the fragment's bankName. The IDFC and ICICI requests use different
 * endpoints and different response callbacks. Any other type only closes the dialog.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.extensions.observeInOwner

class FastagConfirmHandler(
    private val fragment: FastagUpdateFragment,
    private val firstInput: String,
    private val secondInput: String
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // The yes/no dialog leaves the shared flag to its callback.
        com.mitetix.utility.dialogShowing = false
        if (fragment.fastagType == "IDFC_FASTAG") {
            fragment.showLoadingDialog()
            fragment.observeInOwner(
                fragment.viewModel.doDeleteFastTag(
                    firstInput,
                    fragment.bankName,
                    secondInput
                ),
                DeleteFastagResponseCallback(fragment)
            )
        } else if (fragment.fastagType == "ICICI_FASTAG") {
            fragment.showLoadingDialog()
            fragment.observeInOwner(
                fragment.viewModel.doDeleteIciciFastag(
                    firstInput,
                    fragment.bankName,
                    secondInput
                ),
                DeleteFastagResponseHandler(fragment)
            )
        }
    }
}
