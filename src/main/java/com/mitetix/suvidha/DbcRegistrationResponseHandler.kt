/*
 * Handles the result of a DBC registration request for the fragment that sent it. The loading
 * dialog is closed first, then each Result2 kind shows a dialog, and a separate callback object
 * receives the user's dismissal. A successful result with non-null data also sets the
 * dbdRegistrationSubmit flag in the view model's shared preferences before its message is shown.
 * Any other Result2 type is ignored.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class DbcRegistrationResponseHandler(
    private val fragment: DBCRegistrationFragment
) : (Result2<*>) -> Unit {
    override fun invoke(it: Result2<*>) {
        // Dismissed before branching, so the loading dialog closes whatever the result, including
        // the ignored else case.
        fragment.dismissLoadingDialog()
        when (it) {
            is Result2.ServerError -> {
                val message = it.message
                // A null or empty server message shows no dialog, but b0.y below still receives
                // the message, even when it is null.
                if (!message.isNullOrEmpty()) {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        message,
                        DbcRegistrationDismissListener(fragment)
                    )
                }
                b0.y(fragment.requireContext(), message)
            }
            is Result2.NetworkError -> showErrorDialogWithCallback(
                context = fragment.requireActivity(),
                message = a_2.q0(it.cause),
                callback = DbcRegistrationDialogConfirmA(fragment)
            )
            is Result2.Success<*> -> {
                if (it.data != null) {
                    val suvidhaViewModel = fragment.viewModel
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the flag is readable before the dialog appears.
                    suvidhaViewModel.repository.prefs.sharedPreferences.edit()
                        .putBoolean("dbdRegistrationSubmit", true)
                        .apply()
                    // The cast throws ClassCastException if data is non-null but not a String.
                    showErrorDialogWithCallback(
                        context = fragment.requireActivity(),
                        message = it.data as String,
                        callback = DbcRegistrationDialogConfirmB(fragment)
                    )
                } else {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        "Invalid Request",
                        DbcRegistrationDialogConfirmC(fragment)
                    )
                }
            }
            else -> {}
        }
    }
}
