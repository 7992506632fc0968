/*
 * Handles the result of a booking request for the house replacement fragment, as a function the
 * caller can pass around. It first closes the loading dialog. It shows an error dialog for server
 * or network failures. On a successful response with status code 1000, it either reports an
 * already active request with its number or shows the returned error message and passes
 * confirmation to ConfirmDialogHandler. Other results show nothing.
 */
package com.mitetix.suvidha

import com.mitetix.R
import com.mitetix.model.suraksha.DataSurakshaList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class BookingResponseHandler(private val fragment: SurakshaHouseReplacementFragment) : (Result2<Any>) -> Unit {

    override fun invoke(response: Result2<Any>) {
        // This runs before the branch so the dialog closes for every result, including those that
        // show nothing.
        fragment.dismissLoadingDialog()

        when (response) {
            is Result2.ServerError -> showErrorDialog(
                fragment.requireActivity(),
                response.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
            )
            is Result2.NetworkError -> showErrorDialog(
                fragment.requireActivity(),
                response.cause.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
            )
            is Result2.Success -> {
                // A null payload fails the check below, so no dialog is shown.
                val resp = response.data as Response<*>?
                if (resp?.success == true && resp.statusCode == 1000) {
                    val data = resp.data as DataSurakshaList?

                    if (data?.activeService == "Y") {
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            "You have already placed the request.Your request number is ${data?.serviceRequestNumber}",
                            DialogDismissAction
                        )

                    } else {
                        // This branch also runs when data is null, and then the dialog text is an
                        // empty string.
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            data?.errorMessage?.toString().orEmpty(),
                            ConfirmDialogHandler(fragment)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
