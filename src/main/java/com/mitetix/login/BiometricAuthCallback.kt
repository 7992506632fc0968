/*
 * Links a biometric prompt to the mPIN login. On success it fetches a push token, stores it when
 * it is not empty, and starts the biometric login call; ValidateMpinResultHandler observes the
 * result. Errors and rejected attempts only show a toast.
 */
package com.mitetix.login

import androidx.biometric.BiometricPrompt
import com.mitetix.base.BaseActivity
import com.mitetix.base.BaseViewModel
import com.mitetix.extensions.observeInActivity
import unnamed.PreferenceUtils

class BiometricAuthCallback(
    private val activity: MainActivity
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.mainViewModel
        BaseViewModel.fetchFcmToken {
            // An empty token is not stored, but the login below still runs with it.
            if (it.isNotEmpty()) {
                PreferenceUtils.putString(
                    activity.mainViewModel.repository.securePrefs.preferences,
                    "firebase_app_token",
                    it
                )
            }
            activity.showLoadingDialog()
            activity.viewModel.loginMPinBioMetricAuthentication(it)
                .apply { observeInActivity(activity, this, ValidateMpinResultHandler(activity)) }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        BaseActivity.showToast(activity, "Auth Error: $errString")
    }

    override fun onAuthenticationFailed() {
        BaseActivity.showToast(activity, "Auth Failed")
    }
}
