/*
 * Turns a network result into a ResultState for a caller-supplied callback after dismissing the
 * loading dialog.
 */
package com.mitetix.hpGas.payment

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ResponseCallbackHandler(
    private val activity: HPGasBookingActivity,
    private val callback: (ResultState) -> Unit
): (Result2<*>) -> Unit {
    override fun invoke(p1: Result2<*>) {
        activity.dismissLoadingDialog().apply {
            // ServerError and ResourceError show a dialog and never call the callback. Every other
            // result, including NetworkError, is passed on as SUCCESS.
            when (p1) {
                is Result2.ServerError -> showErrorDialog(activity, p1.message)
                is Result2.ResourceError -> showErrorDialog(
                    activity,
                    activity.getString(p1.resId)
                )

                else -> callback.invoke(ResultState.SUCCESS)
            }
        }
    }
}
