package com.mitetix.sideMenu

class ToggleSwitchAction(private val fragment: FingerprintFragment) : () -> Unit {
    override fun invoke() {
        // The new state is the stored value, kept as it was. The switch then shows what was read back
        // after saving.
        val newFingerprintState = fragment.getViewModel().isFingerprintEnabled()
        fragment.getViewModel().session.setEnableFingerprint(newFingerprintState)
        fragment.binding?.toggleSwitch?.isChecked = fragment.getViewModel().isFingerprintEnabled()

        com.mitetix.base.BaseFragment.showNotRecognizedToast(fragment)
    }
}
