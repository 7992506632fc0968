/*
 * Fills the status check screen from the status result after closing the loading dialog. Server,
 * network and resource errors all show the generic message. A success is only examined when it is
 * flagged true with status code 1000. The first entry of the nested data list puts its reference
 * number in the title and its current status code in the amount text. Without such an entry, the
 * response message is shown, or the generic text when that message is empty.
 */
package com.mitetix.suvidha

import com.mitetix.R
import com.mitetix.model.suraksha.checkstatus.DataCheckStatusMI
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ShoseStatusResponseHandler(
    private val fragment: SuvidhaStatusCheckFragment,
) : (Result2<Response<DataCheckStatusMI>>) -> Unit {
    private val statusType = "SHOSE"

    override fun invoke(result: Result2<Response<DataCheckStatusMI>>) {
        val fragment = fragment
        fragment.dismissLoadingDialog()

        if (result is Result2.ServerError || result is Result2.NetworkError || result is Result2.ResourceError) {
            // Errors are reported with the generic message.
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.something_went_wrong_try_again)
            )
        } else if (result is Result2.Success) {
            val response = result.data
            // A null response, a false success flag or any other code leaves the screen unchanged,
            // with no dialog.
            if (response?.success == true && response.statusCode == 1000) {
                val data = response.data

                // Null only when data, a nested level or the list is null or the list is empty,
                // because the inner block always yields Unit.
                val bindHandled = data?.data?.data?.getOrNull(0)?.let { bind ->
                    statusType?.let {
                        fragment.binding!!.titleText.text = bind.serviceRefNo
                        fragment.binding!!.amountText.text = bind.currentStatusCode
                    }
                    Unit
                }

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
