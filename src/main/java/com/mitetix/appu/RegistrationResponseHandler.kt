/*
 * Handles the registration reply. The loading dialog is closed first. Then a server error, a
 * resource error, a missing payload or an unsuccessful response shows an error dialog. On success
 * primaryProofs is cleared and a dialog reports RegistrationRefNo, and its callback,
 * DismissDialogAction, closes that dialog and pops the fragment's back stack.
 */
package com.mitetix.appu

import com.mitetix.model.apu.AppuRegistrationResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class RegistrationResponseHandler(private val fragment: DocumentUploadFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            is Result2.ResourceError -> fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            is Result2.Success -> {
                val data = result.data as Response<AppuRegistrationResponse>?
                val runApu = data?.data
                // A reply counts as failed if it has no body or no data, or if isSuccessful is
                // false even though data is present.
                if (data == null || runApu == null || data.isSuccessful.not()) {
                    fragment.requireActivity().showErrorDialog(data?.message.toString())
                } else {
                    fragment.primaryProofs.clear()
                    fragment.requireActivity().showErrorDialogWithCallback(
                        "Request is successfully submitted. Your RegistrationRefNo is ${runApu.RegistrationRefNo}",
                        DismissDialogAction(fragment)
                    )
                }
            }
            else -> {}
        }
    }
}
