/*
 * Applies the register-user response to the fragment. Every result first closes the loading dialog
 * and shows the proceed button again, and server and network errors show an error dialog. On
 * success only the first list item is used: its token goes to SessionState.AUTH_TOKEN, the user is
 * saved, and when j0.c is set a "SET_UNIQUE_ID" task carrying the user mobile is handed on. Status
 * 1 then shows a confirmation dialog, repeats that task, hands on a "Successfully_Register" event
 * and calls trackAttributes with the channel given at construction. Any other status shows the
 * reason.
 */
package com.mitetix.register

import android.view.View
import com.mitetix.R
import com.mitetix.addmoney.TrackEventTask
import com.mitetix.constants.SessionState
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.moengage.core.internal.j0

/**
 * Processes register user response
 */
class RegisterResultHandler(
    private val fragment: NotExistHPGasCustomerFragment,
    private val channel: String
) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        with(fragment) {
            dismissLoadingDialog()
            // The button is made visible for every result variant, including those the else branch
            // ignores.
            binding.proceedButton.visibility = View.VISIBLE
            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), result.message)
                }

                is Result2.NetworkError -> {
                    showErrorDialog(requireActivity(), result.cause.message)
                }

                is Result2.Success -> {
                    // A null body, a null data list or an empty list ends here, with nothing shown
                    // beyond the earlier reset.
                    result.data?.data?.let {
                        if (it.isNotEmpty()) {
                            val data = it[0]
                            // A null token still overwrites any earlier token, with an empty
                            // string.
                            SessionState.AUTH_TOKEN = data.token ?: ""
                            // The user is saved before the status is checked, so it is stored even
                            // when the status is not 1.
                            mainViewModel.saveValidatedUser(data, binding.mobileNumberField.text.toString())
                            // Moengage Integration: set the user's mobile number as unique id
                            val userContext = requireContext()
                            val userMobile = data.user_mobile
                            // This whole block depends on j0.c being non-null. When it is null,
                            // the step is skipped and flow goes on to the status check.
                            val sdkInstance = j0.c
                            if (sdkInstance != null) {
                                val controller = com.moengage.core.internal.a0.e(sdkInstance)
                                val uniqueIdAttribute = com.moengage.core.internal.model.b_2(
                                    "USER_ATTRIBUTE_UNIQUE_ID",
                                    userMobile,
                                    com.moengage.core.internal.data.p.a(userMobile)
                                )
                                // Any Throwable inside this try is caught and handed to g.b, so a
                                // failure here does not stop the status check or the dialogs
                                // below.
                                try {
                                    val dataHandler = controller.b
                                    dataHandler.a.e.d(
                                        com.moengage.core.internal.executor.ExecutorTask(
                                            "SET_UNIQUE_ID",
                                            false,
                                            com.zenrovex.indiasdk.TypedTask(dataHandler, userContext, 4, uniqueIdAttribute)
                                        )
                                    )
                                } catch (e: Throwable) {
                                    com.moengage.core.internal.logger.g.b(
                                        controller.a.d, 1, e, null,
                                        com.moengage.core.internal.u(controller), 4
                                    )
                                }
                            }
                            // The status is checked only after the unique-id step, so that step
                            // runs for every non-empty success, whatever the status.
                            if (data.status == 1) {
                                // RegistrationSuccessHandler is the callback; it closes the
                                // dialog, stores two timestamps and shows CreateMpinFragment.
                                showErrorDialogWithCallback(
                                    requireActivity(),
                                    getString(R.string.tv_registration_cnfrmation_msg),
                                    RegistrationSuccessHandler(this@with)
                                )

                                // Set the user's mobile number as unique id again
                                val confirmedContext = requireContext()
                                // This repeats the unique-id step above with the same mobile from
                                // the same data object, so for status 1 the task is handed on
                                // twice when j0.c is set.
                                val confirmedMobile = data.user_mobile
                                val confirmedSdkInstance = j0.c
                                if (confirmedSdkInstance != null) {
                                    val confirmedController = com.moengage.core.internal.a0.e(confirmedSdkInstance)
                                    val confirmedAttribute = com.moengage.core.internal.model.b_2(
                                        "USER_ATTRIBUTE_UNIQUE_ID",
                                        confirmedMobile,
                                        com.moengage.core.internal.data.p.a(confirmedMobile)
                                    )
                                    try {
                                        val confirmedDataHandler = confirmedController.b
                                        confirmedDataHandler.a.e.d(
                                            com.moengage.core.internal.executor.ExecutorTask(
                                                "SET_UNIQUE_ID",
                                                false,
                                                com.zenrovex.indiasdk.TypedTask(
                                                    confirmedDataHandler,
                                                    confirmedContext,
                                                    4,
                                                    confirmedAttribute
                                                )
                                            )
                                        )
                                    } catch (e: Throwable) {
                                        // As above, errors here are caught and passed to g.b,
                                        // leaving the attribute and event steps below to run.
                                        com.moengage.core.internal.logger.g.b(
                                            confirmedController.a.d, 1, e, null,
                                            com.moengage.core.internal.u(confirmedController), 4
                                        )
                                    }
                                }
                                // The mobile is added twice, under "Registration id" and under
                                // "Mobile no".
                                val attributes = com.moengage.core.f_2()
                                attributes.a(data?.user_mobile, "Registration id")
                                attributes.a(data?.first_name, "Name")
                                attributes.a(data?.user_email, "Email")
                                attributes.a(data?.user_mobile, "Mobile no")
                                // The pattern quotes T and Z, so they appear as literal letters
                                // between the date and time parts and after the time.
                                attributes.a(
                                    AppUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                    "Creation Date"
                                )
                                // Track the registration event with its attributes
                                val eventContext = requireContext()
                                val eventSdkInstance = j0.c
                                // When j0.c is null only the event is skipped. b_2.c and
                                // trackAttributes below still run.
                                if (eventSdkInstance != null) {
                                    // The event named "Successfully_Register" takes the attributes
                                    // built above, so all five pairs go with it.
                                    val trackEventTask = com.moengage.core.internal.executor.ExecutorTask(
                                        "TRACK_EVENT",
                                        false,
                                        TrackEventTask(eventContext, attributes, eventSdkInstance, "Successfully_Register")
                                    )
                                    eventSdkInstance.e.d(trackEventTask)
                                }
                                com.moengage.core.analytics.b_2.c(
                                    requireContext(),
                                    true,
                                    "HP Pay"
                                )
                                // Creation Date is formatted again here rather than reused, so it
                                // can differ from the attribute value if the clock moves on. The
                                // channel is "Retail" or "LPG Customer", as chosen by
                                // FirebaseTokenHandler.
                                trackAttributes(
                                    arrayListOf(
                                        Pair("Creation Date", AppUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'")),
                                        Pair("Customer Acquisition Channel", channel)
                                    )
                                )
                            } else {
                                // A status other than 1 shows the server reason and no navigation
                                // happens here; the user saved above stays saved.
                                showErrorDialog(requireActivity(), data.reason)
                            }
                        }

                    }
                }

                else -> {}
            }
        }
    }
}
