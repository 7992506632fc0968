package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog
import com.mitetix.editprofile.EditProfileFragment

class OpenEditProfileAction(private val owner: AddressProofFragment) : (Dialog) -> Unit {
    /**
     * Shows the edit-profile screen and leaves the passed dialog as it is.
     */
    override fun invoke(dialog: Dialog) {
        val fragment = EditProfileFragment()
        owner.showFragment(fragment)
    }
}
