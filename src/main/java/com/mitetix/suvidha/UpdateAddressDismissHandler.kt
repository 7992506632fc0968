package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

class UpdateAddressDismissHandler(private val fragment: UpdateAddressFragment) : (Any?) -> Unit {
    /**
     * Dismisses first, then calls b0.F(fragment).popBackStack(). A non-Dialog argument throws.
     */
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        b0.F(fragment).popBackStack()
    }
}
