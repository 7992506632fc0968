/*
 * Dismisses the argument, which must be a Dialog or the cast throws, then calls popBackStack(1).
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog

class DismissDialogStep1Handler(
    private val fragment: AddressProofFragment
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        (it as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
