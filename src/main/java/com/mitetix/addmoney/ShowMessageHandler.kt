/*
 * Shows the pair's second element as an error dialog, doing nothing when the pair or message is
 * null or empty.
 */
package com.mitetix.addmoney

import com.mitetix.utility.showErrorDialog

class ShowMessageHandler(
    private val activity: AddMoneyActivity
) : (Pair<*, String?>?) -> Unit {

    override fun invoke(args: Pair<*, String?>?) {
        val message = args?.second
        if (!message.isNullOrEmpty()) {
            activity.showErrorDialog(message)
        }
    }
}
