/*
 * Shows the pair's second value in an error dialog only when it is a non-empty String; a null pair
 * or any other type is ignored.
 */
package com.mitetix.suvidhaclub

import com.mitetix.utility.showErrorDialog

class ShowMessageIfNotEmpty(
    private val activity: SuvidhaClubPaymentActivity
) : (Pair<Any?, Any?>?) -> Unit  {
    override fun invoke(it: Pair<Any?, Any?>?) {
        it?.let { pair ->
            (pair.second as? String)?.let { str ->
                if (str.isNotEmpty()) activity.showErrorDialog(str)
            }
        }
    }
}
