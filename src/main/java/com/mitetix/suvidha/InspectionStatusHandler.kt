/*
 * Fills the mandatory inspection status screen from a status check result, after closing its
 * loading dialog. Only a success flagged true with status code 1000 is examined, and any other
 * code leaves the screen unchanged. The first entry of the nested data list supplies the reference
 * number for the title and the current status code for the subtitle. Without such an entry, an
 * error dialog is shown.
 */
package com.mitetix.suvidha

import com.mitetix.R
import com.mitetix.model.suraksha.checkstatus.DataCheckStatusMI
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class InspectionStatusHandler(
    private val fragment: MandatoryInspectionStatusFragment,
) : (Result2<Response<DataCheckStatusMI>>) -> Unit {
    private val serviceType = "INSP"
    override fun invoke(result: Result2<Response<DataCheckStatusMI>>) {
        val fragment = fragment
        fragment.dismissLoadingDialog()

        if (result is Result2.ServerError) {
            // Errors are not reported on this screen.
        } else if (result is Result2.NetworkError) {
            // Errors are not reported on this screen.
        } else if (result is Result2.Success) {
            val response = result.data
            if (response?.success == true && response.statusCode == 1000) {
                val data = response.data

                // The inner block yields Unit whenever an entry exists, so null here means data, a
                // nested level or the list was null, or the list was empty.
                val bindHandled = data?.data?.data?.getOrNull(0)?.let { bind ->
                    serviceType?.let {
                        fragment.binding!!.titleText.text = bind.serviceRefNo
                        fragment.binding!!.subtitleText.text = bind.currentStatusCode
                    }
                    Unit
                }

                // Shows the response message, or the generic text when the message is null or
                // empty.
                if (bindHandled == null) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        response.message.orEmpty().ifEmpty {
                            fragment.getString(R.string.something_went_wrong_try_again)
                        }
                    )
                }
            }
        }
    }
}
