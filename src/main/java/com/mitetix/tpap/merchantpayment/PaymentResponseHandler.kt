/*
 * Handles a finished request result: it always runs onComplete and hides the loading dialog first,
 * then shows an error dialog for server or resource errors and does nothing else for success, null
 * or other results.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class PaymentResponseHandler
internal constructor(private val onComplete: () -> Unit, private val fragment: PayToUpiIdFragment) : (Result2<*>?) -> Unit {
    override fun invoke(result: Result2<*>?) {
        onComplete()
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                fragment.activity?.showErrorDialog(result.message)
            }

            is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }

            else -> {}
        }
    }
}
