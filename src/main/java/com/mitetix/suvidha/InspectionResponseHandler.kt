/*
 * Handles the result of the mandatory-inspection request check for its fragment. Every result
 * first removes the loading dialog, then the Result2 subtype decides the outcome. Server and
 * network errors show their message or a generic retry text. A success shows a dialog only when
 * the response is flagged successful with status code 1000. An active service shows the existing
 * request number with DialogDismisser2; otherwise the response's error message is shown with a
 * MandatoryInspectionCancelAction bound to the same fragment.
 */
package com.mitetix.suvidha

import com.mitetix.R
import com.mitetix.model.suraksha.inspection.InspectionRequestListResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class InspectionResponseHandler(
    private val fragment: MandatoryInspectionRequestFragment
) :
    (Result2<Response<InspectionRequestListResponse>>) -> Unit {

    override fun invoke(result: Result2<Response<InspectionRequestListResponse>>) {
        // This runs before the branch, so no outcome leaves the spinner on screen, including
        // outcomes that show nothing.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.requireActivity()
                .showErrorDialog(
                    result.message.orEmpty().ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }
                )
            is Result2.NetworkError -> fragment.requireActivity()
                .showErrorDialog(
                    result.cause.message.orEmpty().ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }
                )
            is Result2.Success -> {
                val response = result.data
                // A false or null success flag, or any status code other than 1000, ends here with
                // no dialog.
                if (response?.success == true) {
                    if (response.statusCode == 1000) {
                        // Null data or a missing flag compares false and takes the else branch.
                        // There, a null error message becomes an empty dialog text.
                        if (response.data?.activeService.equals("Y", ignoreCase = true))
                            fragment.requireActivity().showErrorDialogWithCallback(
                                message = "You have already placed the request.Your request number is ${response.data?.serviceRequestNumber}",
                                callback = DialogDismisser2
                            )
                        else {
                            fragment.requireActivity().showErrorDialogWithCallback(
                                message = response.data?.errorMessage.orEmpty(),
                                callback = MandatoryInspectionCancelAction(fragment)
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

}
