/*
 * Reports the outcome of the request that changes biometric login for FingerprintFragment. The
 * enabled value is the state that was asked for, and it picks the word Enabled or Disabled in the
 * confirmation text.
 */
package com.mitetix.sideMenu

import com.mitetix.dashboard.model.UpdateLoginInfoResponse
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class BiometricLoginResultHandler(
    private val fragment: FingerprintFragment,
    private val enabled: Boolean
) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        // Errors show their message. Only a success response whose status is 1 shows the
        // confirmation.
        when (result) {

            is Result.ServerError -> showErrorDialog(fragment.requireActivity(), result.message)

            is Result.ResourceError -> showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))

            is Result.Success<*> -> {
                // A null response, null data or any status other than 1 makes success false, so
                // nothing is shown.
                val apiResponse = result.data as Response<UpdateLoginInfoResponse>?
                val success = apiResponse?.data?.status == 1

                if (success) {
                    fragment.apply {
                        showErrorDialogWithCallback(
                            requireActivity(),
                            "Biometric Login ${if (enabled) "Enabled" else "Disabled"}"
                        ) {
                            // The OK callback clears the shared dialogShowing flag and then calls
                            // popBackStack(1), so the screen is left only after the user dismisses
                            // the confirmation.
                            it.dismiss()
                            com.mitetix.utility.dialogShowing = false
                            popBackStack(1)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
