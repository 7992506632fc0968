/*
 * Handles a network Result2 for the add-money screen. It closes the loading dialog, then shows an
 * error dialog for server or resource errors, and otherwise reports SUCCESS to the callback.
 */
package com.mitetix.addmoney

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class NetworkResultHandler(
    private val activity: AddMoneyActivity,
    private val callback: (status: ResultState)-> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(result.resId))
            else -> {
                callback(ResultState.SUCCESS)
            }
        }
    }
}
