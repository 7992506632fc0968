/*
 * Handles a biometric prompt error for FingerprintFragment. It first resets the switch to the view
 * model's saved fingerprint setting, so a failed prompt never leaves the switch flipped, and then
 * shows a toast. The negative-button and lockout codes use fixed string resources, and any other
 * code shows the prompt's own error text.
 */
package com.mitetix.sideMenu

import androidx.biometric.BiometricPrompt
import com.mitetix.R

class BiometricErrorHandler(
    private val fragment: FingerprintFragment
) : (Int, CharSequence) -> Unit {

    override fun invoke(code: Int, errString: CharSequence) {

        fragment.binding!!.toggleSwitch.isChecked =
            fragment.getViewModel().isFingerprintEnabled()

        when (code) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                com.mitetix.base.BaseFragment.showToast(fragment,
                    fragment.getString(R.string.authentication_cancelled_by_user)
                )
            }

            BiometricPrompt.ERROR_LOCKOUT -> {
                com.mitetix.base.BaseFragment.showToast(fragment,
                    fragment.getString(R.string.authentication_too_many_attempt)
                )
            }

            else -> {
                com.mitetix.base.BaseFragment.showToast(fragment, errString.toString())
            }
        }
    }
}
