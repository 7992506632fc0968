/*
 * Handles the callbacks from invokeSDK, which may arrive several times with different request
 * codes. SMS_SENT_SUCCESS is only logged. SMS_DELIVERY_SUCCESS starts device binding with
 * BindingCallback, and AUTHENTICATION skips binding and fetches the profile id.
 * SMS_DELIVERY_TIMEOUT shows a dismissable error, and any other code is logged with a no-op
 * action. A failure marks the device unbound and logs the error with an action that shows it.
 */
package com.mitetix.tpap.upibinding

import android.app.Dialog
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import kotlin.jvm.internal.Ref
import timber.log.Timber

    class SdkInvokeCallback(
        private val host: UpiDeviceBindingFragment,
        private val mobileNumber: String,
        private val vmnNumber: String
    ) : UltraSDKCallBack {
        override fun onFailure(response: USDKResponse?, exception: Throwable?) {
            Timber.d("Fail Response from the SDK when invoked: ${Gson().toJson(response)}")
            host.dismissLoadingDialog()
            host.homeViewModel.setDeviceBound(false)
            // The holder is read when ShowSdkErrorAction runs, so a params mapping set here is the
            // one shown.
            val errorMessage = Ref.ObjectRef<String?>()
            errorMessage.element = response?.message
            if (host.params.containsKey(response?.response)) {
                errorMessage.element = host.params[response?.response]
            }

            // The context string joins the VMN and the credentials' smsKey with a space; if
            // credentials are null, the template writes null.
            host.tpapViewModel.logUpiError(
                "invokeSDK",
                "$vmnNumber ${host.credentials?.smsKey}",
                Gson().toJson(response),
                ShowSdkErrorAction(host, errorMessage, response)
            )
        }

        override fun onResponse(response: USDKResponse?) {
            Timber.d("Success Response from the SDK while invoked: ${Gson().toJson(response)}")
            // A null response is ignored.
            response?.run {
                if (reqCode.equals(RequestCodes.SMS_SENT_SUCCESS.requestCode)) {
                    Timber.d("SMS Sent Successfully")
                } else {
                    // Branches are tested in order and only the first match runs.
                    when {
                        reqCode.equals(RequestCodes.SMS_DELIVERY_SUCCESS.requestCode) -> {
                            Timber.d("SMS Delivered Successfully")
                            Timber.d("Binding Started")
                            // The safe call means binding is not started if no sdkManager is
                            // stored on the view model.
                            host.tpapViewModel.sdkManager?.initiateDeviceBinding(
                                mobileNumber,
                                BindingCallback(host, mobileNumber)
                            )
                        }

                        reqCode.equals(RequestCodes.AUTHENTICATION.requestCode) -> {
                            Timber.d("Authentication already completed")
                            // The device is marked bound before fetching, since authentication is
                            // already done and no binding call is made.
                            host.homeViewModel.setDeviceBound(true)
                            UpiDeviceBindingFragment.fetchProfileId(host)
                        }

                        reqCode.equals(RequestCodes.SMS_DELIVERY_TIMEOUT.requestCode) -> {
                            Timber.d("ReqCode not handled. Getting message: $message")
                            host.dismissLoadingDialog()
                            // Same lookup as elsewhere: a params mapping for the response code
                            // replaces the SDK message.
                            var errorMessage = message
                            if (host.params.containsKey(this.response)) {
                                errorMessage = host.params[this.response]
                            }
                            host.activity?.showErrorDialogWithCallback(
                                errorMessage, DismissDialogAction
                            )
                        }

                        else -> {
                            // Unknown request codes are logged only; the no-op action leaves the
                            // screen unchanged.
                            host.tpapViewModel.logUpiError(
                                "invokeSDK",
                                "$vmnNumber ${host.credentials?.smsKey}",
                                Gson().toJson(response),
                                NoOpAction
                            )
                        }
                    }
                }
            }
        }

        private object NoOpAction : () -> Unit {
            override fun invoke() {
                // No-op implementation
            }
        }

        /**
         * Shows the error, falling back to the raw response code when the held message is null or
         * empty.
         */
        private class ShowSdkErrorAction(
            private val host: UpiDeviceBindingFragment,
            private val errorMessage: Ref.ObjectRef<String?>,
            private val response: USDKResponse?
        ) : () -> Unit {
            override fun invoke() {
                host.activity?.showErrorDialog(
                    errorMessage.element.takeIf { !it.isNullOrEmpty() } ?: response?.response
                )
            }
        }

        /**
         * Only closes the dialog, so the user stays on the binding screen.
         */
        private object DismissDialogAction : (Dialog) -> Unit {
            override fun invoke(dialog: Dialog) {
                dialog.dismiss()
            }
        }

    }
