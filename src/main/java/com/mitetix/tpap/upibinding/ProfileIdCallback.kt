/*
 * Handles the result of the profile-id fetch. On failure it marks the device unbound and shows an
 * error dialog that pops one back-stack level when closed. On success with a non-null request code
 * it saves the profile id. From AddMoneyActivity it shows a thank-you dialog. Otherwise an empty
 * id paired with SMS_DELIVERY_SUCCESS opens AddBankFragment, and any other case shows a thank-you
 * dialog that replaces the host with TpapFragment.
 */
package com.mitetix.tpap.upibinding

import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.tpap.TpapFragment
import com.mitetix.tpap.addbank.AddBankFragment
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import timber.log.Timber

    class ProfileIdCallback(
        private val host: UpiDeviceBindingFragment
    ) : UltraSDKCallBack {
        override fun onFailure(response: USDKResponse?, exception: Throwable?) {
            Timber.d("GetProfileId Fail Response: ${Gson().toJson(response)}")
            host.dismissLoadingDialog()
            host.homeViewModel.setDeviceBound(false)
            var errorMessage = response?.message
            if (host.params.containsKey(response?.response)) {
                errorMessage = host.params[response?.response]
            }
            // Message fallback: the params mapping wins; otherwise the SDK message is used; if
            // that is null or empty, the raw response code is shown.
            host.activity?.showErrorDialogWithCallback(
                errorMessage.takeIf { !it.isNullOrEmpty() } ?: response?.response,
                DismissDialogAndSetState(host)
            )
        }

        override fun onResponse(response: USDKResponse?) {
            Timber.d("GetProfileId Success Response: ${Gson().toJson(response)}")
            host.dismissLoadingDialog()
            // The block runs only when reqCode is non-null; inside it, this is the request code
            // and response is known to be non-null.
            response?.reqCode?.run {
                val profileId = response.userProfile
                Timber.d("Profile ID: $profileId")

                // The id is saved before any branching, so every success path, including an empty
                // id, stores it.
                host.tpapViewModel.saveProfileId(profileId)

                // The value of comingFrom picks the completion flow: the add-money caller gets the
                // id on the view model and a COMPLETED message.
                if (host.comingFrom == "AddMoneyActivity") {
                    host.tpapViewModel.profileId = profileId
                    host.activity?.showErrorDialogWithCallback(
                        host.getString(R.string.thanks_for_upi_registration),
                        CompleteDialogDismissAction(host)
                    )
                    // This runs right after the dialog is shown, not when it is dismissed.
                    host.tpapViewModel.sdkManager?.setProfileID(profileId)
                } else {
                    // Both conditions are needed; an empty id with any other request code still
                    // takes the success-dialog path.
                    if (profileId.isEmpty() && this.equals(RequestCodes.SMS_DELIVERY_SUCCESS.requestCode)) {
                        host.showFragment(AddBankFragment().apply {
                            // this@ProfileIdCallback is required because inside apply, this is the
                            // AddBankFragment; the caller's comingFrom is passed on.
                            arguments = bundleOf("COMING_FROM" to this@ProfileIdCallback.host.comingFrom)
                        }, R.id.content_frame_upi_binding)
                    } else {
                        Timber.d("Device binding Successful")
                        host.activity?.showErrorDialogWithCallback(
                            host.getString(R.string.thanks_for_upi_registration),
                            ReturnToTpapDialogAction(host)
                        )
                        host.tpapViewModel.sdkManager?.setProfileID(profileId)
                    }
                }
            }
        }

        /**
         * Dismisses the error dialog and goes back one level through the host.
         */
        private class DismissDialogAndSetState(
            private val host: UpiDeviceBindingFragment
        ) : (Dialog) -> Unit {
            override fun invoke(dialog: Dialog) {
                dialog.dismiss()
                host.popBackStack(1)
            }
        }

        /**
         * After going back one level, it posts COMPLETED; postValue hands the value to the main
         * thread, so observers see it after this call returns.
         */
        private class CompleteDialogDismissAction(
            private val host: UpiDeviceBindingFragment
        ) : (Dialog) -> Unit {
            override fun invoke(dialog: Dialog) {
                dialog.dismiss()
                host.popBackStack(1)
                host.tpapViewModel.messageLiveData.postValue("COMPLETED")
            }
        }

        private class ReturnToTpapDialogAction(
            private val host: UpiDeviceBindingFragment
        ) : (Dialog) -> Unit {
            override fun invoke(dialog: Dialog) {
                dialog.dismiss()
                // requireActivity throws if the host is detached, and the cast fails if the
                // activity is not a BaseActivity.
                val activity = host.requireActivity() as BaseActivity
                val fragment = activity.supportFragmentManager
                // The remove is committed asynchronously. popBackStackImmediate runs pending
                // transactions first, so the removal happens before the pop and before the new
                // TpapFragment is shown. The host is detached by then, so the activity shows it.
                fragment.beginTransaction().remove((host)).commit()
                fragment.popBackStackImmediate()
                val tpapFragment = TpapFragment()
                // The new fragment is shown with its class name as the tag.
                BaseActivity.showFragment(
                    activity,
                    tpapFragment,
                    tag = TpapFragment::class.java.name
                )
            }
        }
    }
