/*
 * Handles a request result for HappyCoinsToZillionFragment after dismissing its loading dialog. A
 * server error shows its message, and a network error shows the cause's message with
 * DialogDismissAction. A success with success == true and non-null data shows that data's reason
 * with DashboardNavigateAction. Any other success goes to b0.y with the response message, and
 * other results are ignored.
 */
package com.mitetix.fragments

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class ResponseHandler(private val fragment: HappyCoinsToZillionFragment) : (Result2<*>) -> Unit {
    override fun invoke(status: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (status) {
            is Result2.ServerError    -> fragment.requireActivity().showErrorDialog(status.message)
            is Result2.NetworkError   -> showErrorDialogWithCallback(fragment.requireActivity(), status.cause.message, DialogDismissAction)
            is Result2.Success<*>     -> {
                val statusResponse = status.data as Response<*>?
                if (statusResponse != null && statusResponse.success == true && statusResponse.data != null) {
                    // The cast throws ClassCastException if the data is not this Data type.
                    val msg = (statusResponse.data as Data).reason
                    showErrorDialogWithCallback(fragment.requireActivity(), msg, DashboardNavigateAction(fragment))
                } else {
                    // Also reached when the response itself is null, in which case the message
                    // passed is null.
                    b0.y(fragment.activity, statusResponse?.message)
                }
            }
            else                      -> {}
        }
    }
}
