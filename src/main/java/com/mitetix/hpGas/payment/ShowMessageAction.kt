/*
 * Shows the second value of a pair as a dialog, ignoring a null pair or a null or empty message.
 */
package com.mitetix.hpGas.payment

import com.mitetix.utility.showErrorDialog

class ShowMessageAction(
    private val activity: HPGasBookingActivity
): (Pair<*, String?>?) -> Unit {
    override fun invoke(p1: Pair<*, String?>?) {
        if (!p1?.second.isNullOrEmpty())
            showErrorDialog(activity, p1!!.second)
    }
}
