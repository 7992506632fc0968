/*
 * Callback for a booking result that runs onComplete, closes the activity's loading dialog, and
 * then shows an error dialog for server or resource errors; success, null and other results show
 * nothing.
 */
package com.mitetix.hpGas.payment

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class BookingResultHandler(private val onComplete: () -> Unit,private val activity: HPGasBookingActivity) : (Result2<*>?) -> Unit {
    override fun invoke(result: Result2<*>?) {
        onComplete()
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(result.resId))
            is Result2.Success -> { /* Booking successful */
            }

            else -> {
            }
        }
    }
}
