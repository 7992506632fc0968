/*
 * Performs the logout once login info has been fetched. It closes the loading and confirmation
 * dialogs, reads the remembered-checkbox flag and mobile number, and queues the SDK logout task.
 * It then wipes both preference stores, resets the static payment details, clears the SDK manager
 * and navigates to login. The checkbox flag has to be read before the stores are cleared, since
 * the clear would erase it.
 */
package com.mitetix.dashboard

import android.app.Dialog
import com.mitetix.activities.HPPayApplication
import com.mitetix.constants.GetPayDetailsDataClass
import com.cyralia.ultrasdk.SDKManager
import unnamed.PreferenceUtils

class LogoutAction(private val activity: HomePageActivity, private val dialog: Dialog) : () -> Unit {
        override fun invoke() {
            activity.dismissLoadingDialog()
            dialog.dismiss()

            val prefs = activity.homeViewModel.repository.prefs.sharedPreferences
            val prefferenceDefaultValue = false

            // Captured before the clear below, after which this read would always return the
            // default false.
            val checkBoxSelected =
                prefs.getBoolean(
                    "checkboxcheked",
                    prefferenceDefaultValue,
                )

            val mobileNumber = activity.homeViewModel.mobileNumber

            // Queue the MoEngage logout on its executor, logging any failure
            val sdkInstance = com.moengage.core.internal.j0.c
            // When no instance exists, the logout task is not queued and the rest of the logout
            // still runs.
            if (sdkInstance != null) {
                val controller = com.moengage.core.internal.a0.e(sdkInstance)
                val controllerInstance = controller.a
                try {
                    controllerInstance.e.d(
                        com.moengage.core.internal.executor.ExecutorTask(
                            "LOGOUT_USER",
                            false,
                            com.moengage.core.internal.n(0, controller, activity, false)
                        )
                    )
                } catch (e: Throwable) {
                    com.moengage.core.internal.logger.g.b(
                        controllerInstance.d,
                        1,
                        e,
                        null,
                        com.moengage.core.internal.p(controller),
                        4
                    )
                }
            }

            // Both stores are cleared in full, and show_intro is written as false to the secure
            // store afterwards, so it is the one key left set.
            activity.homeViewModel.repository.securePrefs.sharedPreferences.edit().clear().apply()
            activity.homeViewModel.repository.prefs.sharedPreferences.edit().clear().apply()
            PreferenceUtils.putBoolean(activity.homeViewModel.repository.securePrefs.sharedPreferences, "show_intro", false)

            GetPayDetailsDataClass.txnAmountString = ""
            GetPayDetailsDataClass.clearTransactionDetails()

            // An SDK manager is created only if none exists, so clearSDK below always has an
            // instance to act on. The selected mobile number falls back to the home view model's
            // number, and the app id falls back to "com.mitetix" when credentials are missing or
            // empty.
            if (activity.tpapViewModel.sdkManager == null) {
                val creds = (activity.applicationContext as? HPPayApplication)?.upiCredentials
                val tpap = activity.tpapViewModel
                tpap.sdkManager = SDKManager.getSDKManager(
                    activity,
                    tpap.getSelectedMobileNumber().ifEmpty { activity.homeViewModel.mobileNumber },
                    creds?.upiAppId.orEmpty()
                        .ifEmpty { "com.mitetix" },
                    activity.homeViewModel.repository.getDeviceId(),
                    tpap.getSelectedSubscriptionId(),
                    tpap.getCarrierName(),
                    false,
                    creds?.channelCode,
                    creds?.apiKey,
                    "",
                    ""
                )
            }
            activity.tpapViewModel.sdkManager?.clearSDK()
            // Uses the values captured before the preferences were wiped.
            activity.navigateToLogin(checkBoxSelected, mobileNumber)
        }
    }
