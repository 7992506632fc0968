/*
 * Gate before the Paytm launch. It hides the loading dialog and shows server or resource errors.
 * For any other result type it calls onSuccess with ResultState.SUCCESS.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class PaytmPaymentOptionsResultHandler(
    private val activity: PaymentOptionsActivity,
    private val onSuccess: (ResultState) -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(
        response: Result2<*>
    ) {
        activity.dismissLoadingDialog()

        when (response) {
            is Result2.ServerError -> activity.showErrorDialog(response.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(response.resId))
            else -> onSuccess(ResultState.SUCCESS)
        }
    }
}
