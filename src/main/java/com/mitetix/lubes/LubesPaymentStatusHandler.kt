package com.mitetix.lubes

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result
import com.mitetix.utility.showErrorDialog

class LubesPaymentStatusHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val onSuccess: (ResultState) -> Unit
) : (Result<*>) -> Unit {
    override fun invoke(response: Result<*>) {
        val a = activity
        a.dismissLoadingDialog()
        // Any result other than ServerError or ResourceError, NetworkError included, is reported
        // as SUCCESS.
        when (response) {
            is Result.ServerError -> showErrorDialog(a, response.message)
            is Result.ResourceError -> showErrorDialog(a, a.getString(response.resId))
            else -> onSuccess(ResultState.SUCCESS)
        }
    }
}
