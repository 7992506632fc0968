/*
 * Closes the activity's loading dialog, then maps a Result2. ServerError passes its message to
 * b0.y, ResourceError passes its resolved string to b0.y, and Success shows the OTP-sent dialog
 * with ClearPaymentDialogCallback. Any other Result2 subtype has no further effect.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class OtpSentResultHandler(
    private val activity: LubesPaymentOptionsActivity
) : Function1<Result2<*>, Unit> {
    override fun invoke(it: Result2<*>) {
        activity.dismissLoadingDialog()
        if (it is Result2.ServerError) {
            b0.y(activity, it.message)
        } else if (it is Result2.ResourceError) {
            b0.y(activity, activity.getString(it.resId))
        } else if (it is Result2.Success) {
            showErrorDialogWithCallback(
                activity = activity,
                message = activity.getString(R.string.otp_sent_info_),
                callback = ClearPaymentDialogCallback(activity)
            )
        }
    }
}
