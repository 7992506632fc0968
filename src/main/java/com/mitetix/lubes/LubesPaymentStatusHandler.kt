/*
 * Handles a payment status call on LubesPaymentOptionsActivity by hiding the loading dialog and
 * either showing an error or handing control to the onSuccess callback.
 */
package com.mitetix.lubes

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class LubesPaymentStatusHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val onSuccess: (ResultState) -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        val a = activity
        a.dismissLoadingDialog()
        // Any result that is not ServerError or ResourceError, not just a success type, is passed
        // on as ResultState.SUCCESS; the two error types never reach onSuccess.
        when (response) {
            is Result2.ServerError -> showErrorDialog(a, response.message)
            is Result2.ResourceError -> showErrorDialog(a, a.getString(response.resId))
            else -> onSuccess(ResultState.SUCCESS)
        }
    }
}
