package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

/**
 * Result callback that runs [onSuccess], hides the loading dialog and shows
 * an error dialog if the payment operation failed.
 */
class JuspayOrderStatusCallback(
    private val onSuccess: () -> Unit,
    private val activity: PaymentOptionsActivity
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        // onSuccess runs for every result, errors included, and before the loading dialog is
        // dismissed. Only error results show a dialog.
        onSuccess()
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(
                activity.getString(result.resId)
            )

            is Result2.Success -> {
                // Nothing to do on success
            }

            else -> {}
        }
    }
}
