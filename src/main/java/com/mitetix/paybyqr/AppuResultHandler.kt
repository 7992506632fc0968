/*
 * Hides the loading dialog of PaymentOptionsAppuActivity for every result, then shows an error
 * dialog for a server or resource error, reading the resource string for the latter.
 */
package com.mitetix.paybyqr

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class AppuResultHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val onResult: (ResultState) -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        activity.dismissLoadingDialog()
        if (result is Result2.ServerError) {
            showErrorDialog(activity, result.message)
        } else if (result is Result2.ResourceError) {
            showErrorDialog(activity, activity.getString(result.resId))
        } else {
            // Any other result, whatever its subtype, is reported as SUCCESS.
            onResult(ResultState.SUCCESS)
        }
    }
}
