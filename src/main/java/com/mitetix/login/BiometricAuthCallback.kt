package com.mitetix.login

import androidx.biometric.BiometricPrompt
import app.base.prefs.PreferenceWriter
import com.mitetix.base.BaseActivity
import com.mitetix.base.BaseViewModel
import com.mitetix.extensions.observeInActivity

class BiometricAuthCallback(
    private val activity: MainActivity
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.mainViewModel
        // Login goes ahead even with an empty token. Only a non-empty token is written, so an
        // empty one never overwrites the stored value.
        BaseViewModel.fetchFirebaseToken {
            if (it.isNotEmpty()) {
                PreferenceWriter.putString(
                    activity.mainViewModel.repository.appPrefs.preferences,
                    "firebase_app_token",
                    it
                )
            }
            activity.showLoadingDialog()
            // The request is observed with the activity as owner and handled like an MPIN
            // validation result.
            activity.viewModel.loginMPinBioMetricAuthentication(it)
                .apply { observeInActivity(activity, this, ValidateMpinResultHandler(activity)) }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Errors and failed attempts only show a toast; no login request is sent.
        BaseActivity.showToast(activity, "Auth Error: $errString")
    }

    override fun onAuthenticationFailed() {
        BaseActivity.showToast(activity, "Auth Failed")
    }
}
