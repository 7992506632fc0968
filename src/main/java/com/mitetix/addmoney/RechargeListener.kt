package com.mitetix.addmoney

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

/**
 * After the server has been told of a cancelled or failed Paytm payment: closes the loader and
 * shows the gateway's message (nothing when it is empty), or the call's own error.
 */
class RechargeListener(
    private val activity: AddMoneyActivity,
    private val message: String
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> showErrorDialog(activity, result.message)
            is Result2.ResourceError -> showErrorDialog(activity, activity.getString(result.resId))
            else -> if (message.isNotEmpty()) showErrorDialog(activity, message)
        }
    }
}
