package com.mitetix.sideMenu

class ToggleSwitchAction(private val fragment: FingerprintFragment) : () -> Unit {
    override fun invoke() {
        // The stored flag stays as it was, and the switch shows it again.
        fragment.binding?.toggleSwitch?.isChecked = fragment.getViewModel().isFingerprintEnabled()

        com.mitetix.base.BaseFragment.showNotRecognizedToast(fragment)
    }
}
