/*
 * Dismisses the given dialog first, then opens AddressProofFragment through
 * KycDetailsFragment.showFragment.
 */
package com.mitetix.sideMenu.kyc

import android.app.Dialog
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment

class KycDialogDismissNavigator(private val fragment: KycDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.showFragment(AddressProofFragment())
    }
}
