package com.mitetix.addmoney

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result
import com.mitetix.utility.showErrorDialog

/**
 * Only ServerError and ResourceError count as failures. Every other Result, not just a success,
 * reports SUCCESS to the callback.
 */
class NetworkResultHandler(
    private val activity: AddMoneyActivity,
    private val callback: (status: ResultState)-> Unit
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result.ServerError -> activity.showErrorDialog(result.message)
            is Result.ResourceError -> activity.showErrorDialog(activity.getString(result.resId))
            else -> {
                callback(ResultState.SUCCESS)
            }
        }
    }
}
