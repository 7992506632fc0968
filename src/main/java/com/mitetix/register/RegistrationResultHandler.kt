/*
 * Reacts to the result code of a registration step on the given fragment. Code 1000 starts the
 * next stage: it shows a loading dialog, hides the proceed button, saves the typed mobile number
 * to the repository, queues a "Registration Started" tracking task when j0.c is non-null, and then
 * requests a Firebase token whose result goes to FirebaseTokenHandler. Any other value is shown as
 * an error dialog.
 */
package com.mitetix.register

import android.view.View
import com.mitetix.R
import com.mitetix.addmoney.TrackEventTask
import com.mitetix.base.getFirebaseToken
import com.mitetix.utility.showErrorDialog
import com.moengage.core.f_2
import com.moengage.core.internal.executor.ExecutorTask
import com.moengage.core.internal.j0

class RegistrationResultHandler(
    private val fragment: NotExistHPGasCustomerFragment,
    private val mobileNumber: String
) : Function1<Int?, Unit> {
    override fun invoke(result: Int?) {
        if (result == 1000) {
            fragment.showLoadingDialog()
            fragment.binding.proceedButton.visibility = View.INVISIBLE
            fragment.mainViewModel.repository.setUserMobile(fragment.binding.mobileNumberField.text.toString())

            val properties = f_2().apply {
                // The mobile field text is added twice, once under "Registration id" and once
                // under "Mobile no", so both properties always carry the same value.
                a(fragment.binding.mobileNumberField.text.toString(), "Registration id")
                a(fragment.binding.firstNameField.text.toString(), "Name")
                a(fragment.binding.emailInput.text.toString(), "Email")
                a(fragment.binding.mobileNumberField.text.toString(), "Mobile no")
            }

            // The event is only tracked when a MoEngage instance is initialised
            val context = fragment.requireContext()
            val sdkInstance = j0.c
            if (sdkInstance != null) {
                sdkInstance.e.d(
                    ExecutorTask(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(context, properties, sdkInstance, "Registration Started")
                    )
                )
            }

            // The token handler gets the constructor's mobileNumber, not the field text saved just
            // above, so the two can differ if the field changed after this handler was created.
            fragment.mainViewModel.getFirebaseToken(
                FirebaseTokenHandler(fragment, mobileNumber)
            )
        } else {
            // A result other than 1000 is passed to getString as a string resource id, so callers
            // must send either 1000 or a valid resource id; null falls back to the generic retry
            // message.
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(result ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
