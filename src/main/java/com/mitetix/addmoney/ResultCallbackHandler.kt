/*
 * Runs the supplied callback first, then hides the loader and shows an error dialog for server or
 * resource errors; success and null results end there.
 */
package com.mitetix.addmoney

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ResultCallbackHandler(
    private val callback: () -> Unit,
    private val activity: AddMoneyActivity
) : (Result2<*>?) -> Unit {

    override fun invoke(value: Result2<*>?) {
        callback()

        activity.hideLoader()

        when (value) {
            is Result2.ServerError -> activity.showErrorDialog(value.message)

            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(value.resId))

            else -> Unit
        }
    }
}
