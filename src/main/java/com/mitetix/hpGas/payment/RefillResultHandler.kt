/*
 * Handles a refill result after dismissing the loading dialog. Errors are passed to b0.y. On
 * success, the first Data in the response list is shown in a message dialog whose callback is
 * DismissAndNavigateHandler.
 */
package com.mitetix.hpGas.payment

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class RefillResultHandler(
    private val activity: HPGasBookingActivity
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError ->
                b0.y(activity, result.message)
            is Result2.ResourceError ->
                b0.y(activity, activity.getString(result.resId))
            is Result2.Success -> {
                // An empty list, or a first element that is not Data, returns without showing any
                // dialog.
                val data = ((result.data as? Response<*>)?.data as? List<*>)?.firstOrNull() as? Data ?: return
                // A null RefillDtls makes both ids print as "null" in the message.
                showErrorDialogWithCallback(
                    activity,
                    "LPG Payment has been done successfully\n Your Transaction Id is - ${data.RefillDtls?.HPCTransactionId}" +
                            " and Your Refill Order Number is- ${data.RefillDtls?.refillOrderNum}",
                    DismissAndNavigateHandler(activity)
                )
            }
            else -> {}
        }
    }
}
