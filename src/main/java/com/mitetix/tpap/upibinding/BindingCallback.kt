/*
 * Handles the SDK's device-binding result for one mobile number. A success callback counts only
 * when its request code is AUTHENTICATION and its response is UA200. In that case it marks the
 * device bound, sends a tracking event, shows the loading dialog and observes the binding-count
 * update through DeviceBindingResponseHandler. Any other success callback, and any failure,
 * dismisses the loading dialog and resolves an error message. It then calls logUpiError with an
 * action that shows that message.
 */
package com.mitetix.tpap.upibinding

import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import timber.log.Timber

    /**
     * Both SDK callbacks share the host fragment and the mobile number; the number goes into the
     * log context and the tracking event.
     */
    class BindingCallback(
        private val host: UpiDeviceBindingFragment,
        private val mobileNumber: String
    ) : UltraSDKCallBack {
        override fun onFailure(response: USDKResponse?, exception: Throwable?) {
            Timber.d("Binding Fail Response: ${Gson().toJson(response)}")
            host.dismissLoadingDialog()
            // The message sits in a mutable holder that is shared with ShowBindingErrorToast, so
            // the action reads whatever element holds when it runs, not when it was built.
            val errorMessage = Ref.ObjectRef<String?>()
            errorMessage.element = response?.message
            // A message mapped in host.params for the SDK response code replaces the SDK's own
            // message; if there is no mapping, the SDK message stays, even when it is null.
            if (host.params.containsKey(response?.response)) {
                errorMessage.element = host.params[response?.response]
            }

            host.tpapViewModel.logUpiError("initiateDeviceBinding", "MobileNO:$mobileNumber", Gson().toJson(response), ShowBindingErrorToast(host, errorMessage)
            )
        }


        override fun onResponse(response: USDKResponse?) {
            Timber.d("Binding Success Response: ${Gson().toJson(response)}")
            response?.run {
                // Both tests must pass; for example AUTHENTICATION with any response other than
                // UA200 falls to the error branch, and a null reqCode or response makes equals
                // false.
                if ((reqCode.equals(RequestCodes.AUTHENTICATION.requestCode)) && (this.response.equals(ErrorCodes.UA200.name))) {
                    host.homeViewModel.setDeviceBound(true)
                    val eventParams = arrayListOf<Pair<String, Any>>()
                    eventParams.add("Name" to host.homeViewModel.getUserName())
                    eventParams.add("Mobile no" to mobileNumber)
                    eventParams.add("App Version" to "5.38")
                    eventParams.add("Platform Type" to "FUELCARD Android")
                    // If formatting throws, the event is still sent, with an empty Time value.
                    val formattedTime = try {
                        SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Date())
                    } catch (e: Exception) { "" }
                    eventParams.add("Time" to formattedTime)
                    host.sendTrackEvent("Device binding success", eventParams)
                    // The user id selects whose binding count is updated.
                    val userId = host.homeViewModel.getUserId()
                    val refreshAction = RefreshBindingStateAction(host)
                    val retryAction = RetryBindingStateAction(host)
                    host.showLoadingDialog()
                    // The result of updateDeviceBindingCount is passed to
                    // DeviceBindingResponseHandler, which receives both the retry and the refresh
                    // action.
                    host.observeInOwner(
                        host.tpapViewModel.updateDeviceBindingCount(userId),
                        DeviceBindingResponseHandler(host, retryAction, refreshAction)
                    )
                } else {
                    // This branch is also reached on the success path when the request code or
                    // response code does not match.
                    host.dismissLoadingDialog()
                    val errorMessage = Ref.ObjectRef<String?>()
                    errorMessage.element = message
                    if (host.params.containsKey(this.response)) {
                        errorMessage.element = host.params[this.response]
                    }
                    // Unlike onFailure, this hands over ShowBindingErrorDialog, whose dialog pops
                    // the back stack when it is closed.
                    host.tpapViewModel.logUpiError(
                        "initiateDeviceBinding",
                        "MobileNO:$mobileNumber",
                        Gson().toJson(response),
                        ShowBindingErrorDialog(host, errorMessage)
                    )
                }
            }
        }

        /**
         * Shows the resolved message in a plain error dialog; nothing is shown when the host has
         * no activity.
         */
        private class ShowBindingErrorToast(
            private val host: UpiDeviceBindingFragment,
            private val errorMessage: Ref.ObjectRef<String?>
        ) : () -> Unit {
            override fun invoke() {
                host.activity?.showErrorDialog(errorMessage.element)
            }
        }

        /**
         * Starts the profile-id fetch again through the fragment's static helper.
         */
        private class RefreshBindingStateAction(
            private val host: UpiDeviceBindingFragment
        ) : () -> Unit {
            override fun invoke() {
                UpiDeviceBindingFragment.fetchProfileId(host)
            }
        }

        /**
         * Does the same as RefreshBindingStateAction and re-runs the profile-id fetch.
         */
        private class RetryBindingStateAction(
            private val host: UpiDeviceBindingFragment
        ) : () -> Unit {
            override fun invoke() {
                UpiDeviceBindingFragment.fetchProfileId(host)
            }
        }

        /**
         * Shows the resolved message with DismissDialogAndPopBack as the close callback, so
         * closing it leaves this screen.
         */
        private class ShowBindingErrorDialog(
            private val host: UpiDeviceBindingFragment,
            private val errorMessage: Ref.ObjectRef<String?>
        ) : () -> Unit {
            override fun invoke() {
                host.activity?.showErrorDialogWithCallback(
                    errorMessage.element,
                    DismissDialogAndPopBack(host)
                )
            }
        }

    }
