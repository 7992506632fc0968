/*
 * Error callback: runs the supplied completion first, then closes the loading dialog, then shows
 * the server message or the resolved string resource. Any other result, including null or success,
 * shows nothing.
 */
package com.mitetix.addmoney

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class RequestErrorHandler(
    private val onComplete: () -> Unit,
    private val activity: AddMoneyActivity
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        onComplete()
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> showErrorDialog(activity, result.message)
            is Result2.ResourceError -> {
                showErrorDialog(
                    activity,
                    activity.getString(result.resId)
                )
            }

            else -> {}
        }
    }
}
