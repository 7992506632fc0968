/*
 * Receives the form check's verdict and calls the MPIN repository only for 1000. It keeps the
 * loading dialog up until the single result arrives, records a Change_MPIN event for each server
 * or resource outcome, and leads back one screen after a confirmed success.
 */
package com.mitetix.sideMenu

import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.HashUtils
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/**
 * Takes the create-MPIN form's validation result: 1000 sends the new MPIN (hashed), any other
 * value is the string resource of the message to show, and null shows nothing.
 */
class PasswordSubmitHandler(private val fragment: CreateMpinFragment) : (Int?) -> Unit {

    override fun invoke(validationResult: Int?) {
        // Null returns silently, while an error id shows its message and returns. Either way no
        // loading dialog has been opened yet.
        if (validationResult != 1000) {
            validationResult?.let { showErrorDialog(fragment.requireActivity(), fragment.getString(it)) }
            return
        }
        fragment.showLoadingDialog()
        // What goes to generateMpin is HashUtils.sha512Hex of editTextSecond's text, never the
        // field's raw text.
        val mpin = HashUtils.sha512Hex(fragment.binding.editTextSecond.text.toString())
        fragment.observeInOwner(fragment.repository.generateMpin(mpin)) { response ->
            fragment.dismissLoadingDialog()
            // Every branch runs after the loading dialog is dismissed, including the ignored
            // variants under else.
            when (response) {
                is Result2.ServerError -> {
                    showErrorDialog(fragment.requireActivity(), response.message.toString())
                    // Both failure variants record the same event name, so analytics cannot tell a
                    // server error from a resource error.
                    fragment.trackEvent("Change_MPIN_Fail")
                }
                is Result2.ResourceError -> {
                    fragment.trackEvent("Change_MPIN_Fail")
                    showErrorDialog(fragment.requireActivity(), fragment.getString(response.resId))
                }
                is Result2.Success -> {
                    // Success is tracked before the data check, so an empty response still counts
                    // as Change_MPIN_Success even though no dialog appears.
                    fragment.trackEvent("Change_MPIN_Success")
                    // The confirmation appears only when the response carries at least one entry.
                    if ((response.data as Response<*>?)?.data.let { it is List<*> && it.isNotEmpty() }) {
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            fragment.getString(R.string.mpin_created_successfully)
                        ) { dialog ->
                            dialog.dismiss()
                            // Leaving happens only from the dialog's button, so the user sees the
                            // confirmation before the screen closes.
                            fragment.popBackStack(1)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
