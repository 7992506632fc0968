package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result
import com.mitetix.utility.showErrorDialog

class LubesPaymentResultHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val message: String
) : (Result<*>) -> Unit {
    override fun invoke(response: Result<*>) {
        val a = activity
        a.dismissLoadingDialog()
        val m = message
        // A non-empty message given at construction wins over every error source. An empty one
        // falls back to the result's own text or transaction_failed.
        when (response) {
            is Result.ServerError -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: response.message)
            is Result.ResourceError -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: a.getString(response.resId))
            else -> showErrorDialog(a, m.takeIf { it.isNotEmpty() } ?: a.getString(R.string.transaction_failed))
        }
    }
}
