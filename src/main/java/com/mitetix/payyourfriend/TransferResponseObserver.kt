/*
 * Handles the fund transfer response on the confirm screen. The loading dialog closes first, and
 * server and resource errors show an error dialog. A success whose statusCode is 1000 shows the
 * success message.
 */
package com.mitetix.payyourfriend

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class TransferResponseObserver(private val fragment:ConfirmPaymentFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }
            is Result2.Success -> {
                val response = result.data as Response<*>?
                if (response?.statusCode == 1000){
                    // Closing this dialog runs PaymentSuccessDialogHandler, which shows a new
                    // PayYourFriendFragment.
                    showErrorDialogWithCallback(fragment.requireActivity(),fragment.getString(R.string.tv_fund_transfer_successfully),PaymentSuccessDialogHandler(fragment))
                }
            }
            else -> {}
        }
    }
}
