/*
 * Reacts to the outcome of a complaint submission, which arrives as an untyped value that must be
 * a Result2. Whatever the outcome, it first hides the progress indicator and shows the cancel
 * button again. A server error shows its message, or a stock retry text when that message is
 * blank. A resource error shows its string. A success with status 1000 shows the first item's
 * reason, and dismissing that dialog goes through DismissDialogHandler.
 */
package com.mitetix.contact.feedback

import android.view.View.GONE
import android.view.View.VISIBLE
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class ComplaintSubmitResultHandler(
    val fragment: GasComplaintFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value that is not a Result2 throws ClassCastException here, before any view is reset.
        val result = value as Result2<*>
        val f = fragment
        f.binding.progressIndicator.visibility = GONE
        f.binding.cancelButton.visibility = VISIBLE
        when (result) {
            is Result2.ServerError -> {
                var message = result.message.toString()
                if (message.isEmpty()) {
                    message = f.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialog(f.requireActivity(), message)
            }

            is Result2.ResourceError -> {
                showErrorDialog(f.requireActivity(), f.getString(result.resId))
            }

            is Result2.Success<*> -> {
                val message = (result as Result2.Success<Response<List<Data>>>).data
                val statusCode = message?.statusCode
                // A null body, a missing status or any status other than 1000 ends here with no
                // dialog, leaving only the view reset above.
                if (message == null || statusCode == null || statusCode != 1000) return

                showErrorDialogWithCallback(
                    f.requireActivity(),
                    message.data?.get(0)?.reason,
                    DismissDialogHandler(f)
                )
            }

            else -> {}
        }
    }
}
