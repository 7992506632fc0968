/*
 * Handles the result of submitting feedback. The loading dialog is dismissed first in every case.
 * Errors are then shown as dialogs: a server error shows its message as given, and a resource
 * error shows the text for its string id. A success with status code 1000 shows the reference
 * number of the first returned entry, and closing that dialog goes back through
 * DismissDialogAndGoBackAction.
 */
package com.mitetix.feeback

import com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class FeedbackResponseHandler(private val fragment: ContactUsFragment) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.requireActivity().showErrorDialog(result.message)

            is Result2.ResourceError -> fragment.requireActivity()
                .showErrorDialog(fragment.getString(result.resId))

            is Result2.Success -> {
                val response = result.data
                // A null response, any other status code, or any other result kind shows nothing
                // further.
                if (response?.statusCode == 1000) {
                    val responseDetail = response.data?.get(0)
                    fragment.requireActivity().showErrorDialogWithCallback(
                        "Thanks for your feedback. The same has been submitted with Reference ID: ${responseDetail?.reference_No}",
                        DismissDialogAndGoBackAction(fragment)
                    )
                }
            }

            else -> {}
        }
    }
}
