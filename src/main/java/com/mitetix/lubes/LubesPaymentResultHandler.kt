/*
 * Reports a failed payment call on LubesPaymentOptionsActivity: it hides the loading dialog, then
 * shows exactly one error dialog whose text is picked from the result.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class LubesPaymentResultHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val message: String
) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        val a = activity
        a.dismissLoadingDialog()
        val m = message
        // A non-empty constructor message always wins; otherwise ServerError shows its own
        // message, ResourceError its string resource, and any other result the generic
        // transaction-failed text. Example: message "" with a ServerError carrying "Timeout" shows
        // "Timeout".
        when (response) {
            is Result2.ServerError -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: response.message)
            is Result2.ResourceError -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: a.getString(response.resId))
            else -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: a.getString(R.string.transaction_failed))
        }
    }
}
