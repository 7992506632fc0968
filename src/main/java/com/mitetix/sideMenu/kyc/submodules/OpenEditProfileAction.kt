package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog
import com.mitetix.editprofile.EditProfileFragment

class OpenEditProfileAction(private val owner: AddressProofFragment) : (Dialog) -> Unit {
    /**
     * Closes the passed dialog, then shows the edit-profile screen.
     */
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val fragment = EditProfileFragment()
        owner.showFragment(fragment)
    }
}
