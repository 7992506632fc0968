/*
 * Dismisses the loading dialog and turns a Result2 into either an error dialog or a SUCCESS
 * callback.
 */
package com.mitetix.suvidhaclub

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

internal class PaymentResultObserver(
    private val activity: SuvidhaClubPaymentActivity,
    private val callback: (ResultState) -> Unit
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        with(activity) {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(result.message)
                }

                is Result2.ResourceError -> {
                    getString(result.resId).let { showErrorDialog(it) }
                }

                else -> {
                    // Any result that is neither ServerError nor ResourceError, NetworkError
                    // included, reaches the callback as SUCCESS.
                    callback.invoke(ResultState.SUCCESS)
                }
            }
        }
    }
}
