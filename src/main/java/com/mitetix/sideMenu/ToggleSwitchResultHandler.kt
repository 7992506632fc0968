/*
 * After a successful biometric prompt, flips the stored fingerprint flag. It then rereads the flag
 * for the switch and for FingerprintFragment.updateLoginInfo, so both follow the saved state.
 */
package com.mitetix.sideMenu

class ToggleSwitchResultHandler(private val fragment: FingerprintFragment) :
    (androidx.biometric.BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(result: androidx.biometric.BiometricPrompt.AuthenticationResult) {
        val newFingerprintState = !fragment.getViewModel().isFingerprintEnabled()
        fragment.getViewModel().session.setEnableFingerprint(newFingerprintState)

        // Update UI
        fragment.binding?.toggleSwitch?.isChecked = fragment.getViewModel().isFingerprintEnabled()
        FingerprintFragment.updateLoginInfo(fragment, fragment.getViewModel().isFingerprintEnabled())
    }
}
