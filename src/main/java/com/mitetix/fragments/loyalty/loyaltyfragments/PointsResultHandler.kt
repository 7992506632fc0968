/*
 * Handles lubes scan results on the dashboard after closing the loading dialog. Server and
 * resource errors become dialogs. A successful response clears the QR field, stores the new total
 * in lpgViewModel and shows the server message with ConfirmAndSubmitAction, so closing that dialog
 * refreshes the lubes points. Unmatched variants, such as network errors, only close the loading
 * dialog.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.model.lubess.LubesScannerResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class PointsResultHandler(val fragment: LoyaltyDashboardFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    showErrorDialogWithCallback(requireActivity(), result.message.toString(), PointsServerErrorDismissAction)
                }
                is Result2.ResourceError -> { showErrorDialog(requireActivity(), getString(result.resId)) }
                is Result2.Success -> {
                    val response = result.data as Response<*>?
                    if (response != null && response.isSuccessful()) {
                        binding.etQrNo.setText("")
                        val point = (response.data as LubesScannerResponse?)?.data?.response?.response
                        // Each link of the nested path may be null, and any null gives 0.0f; a
                        // totalBalancePoints of 250 becomes 250.0f.
                        lpgViewModel.totalBalanced = point?.totalBalancePoints?.toFloat() ?: 0.0f
                        showErrorDialogWithCallback(requireActivity(), response.message.toString(), ConfirmAndSubmitAction(fragment))
                    } else {
                        // Unsuccessful responses show their message with a callback that only
                        // dismisses the dialog.
                        showErrorDialogWithCallback(requireActivity(), (response?.message).toString(), DismissDialogQuietly)
                    }
                }
                else -> Unit
            }
        }
    }
}
