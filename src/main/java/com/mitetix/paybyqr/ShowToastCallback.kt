/*
 * Shows a pair's second value in a dialog on PaymentOptionsAppuActivity; a null pair or null or
 * empty text shows nothing.
 */
package com.mitetix.paybyqr

import com.mitetix.utility.showErrorDialog

class ShowToastCallback(
    private val activity: PaymentOptionsAppuActivity
) : (Pair<*, String?>?) -> Unit {

    override fun invoke(toastData: Pair<*, String?>?) {
        val shouldShow = toastData != null && !toastData.second.isNullOrEmpty()
        if (shouldShow) {
            showErrorDialog(activity, toastData!!.second!!)
        }
    }
}
