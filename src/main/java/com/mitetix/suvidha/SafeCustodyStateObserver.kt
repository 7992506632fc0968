/*
 * Handles the safe custody submission result after dismissing the loading dialog. Every outcome
 * shows a dialog through showErrorDialogWithCallback, with a callback chosen for each case.
 * Network errors, confirmations and empty successes all pop back and then dismiss the dialog;
 * server errors go to SafeCustodyExitHandler.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import com.payu.socketverification.util.a_2
import com.mitetix.utility.showErrorDialogWithCallback

/** Handles the result of submitting a safe custody request. */
class SafeCustodyStateObserver(private val fragment: SafeCustodyFragment) : Function1<Result2<Any>?, Unit> {
    override fun invoke(resource: Result2<Any>?) {
        fragment.dismissLoadingDialog()
        if (resource is Result2.ServerError) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                (resource).message.toString(),
                SafeCustodyExitHandler(fragment)
            )
        } else if (resource is Result2.NetworkError) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                a_2.q0((resource).cause),
                SafeCustodyDismissListener(fragment)
            )
        } else if (resource is Result2.Success) {
            // A non-null payload is recorded as submitted and its toString() becomes the dialog
            // text; a null payload shows Invalid Request.
            if ((resource).data != null) {
                // Remembers that the safe custody request was submitted
                fragment.viewModel.repository
                    .prefs.preferences.edit().putBoolean("safeCustodySubmit", true).apply()
                // The flag is saved with apply(), which updates memory at once and disk in the
                // background. It is set even when no activity is attached to show the dialog.
                if (fragment.getActivity() != null) {
                    fragment.getActivity()?.let { activity ->
                        showErrorDialogWithCallback(
                            activity,
                            (resource).data!!.toString(),
                            SafeCustodyConfirmListener(fragment)
                        )
                    }
                }
            } else {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    "Invalid Request",
                    SafeCustodyErrorDismissListener(fragment)
                )
            }
        }
    }
}
