/*
 * Dialog callback that closes the dialog, stores registration and sign-up times through the
 * repository, then shows CreateMpinFragment in android.R.id.content.
 */
package com.mitetix.register

import com.mitetix.fragments.CreateMpinFragment
import java.util.Calendar

/**
 * Handles registration success after dialog dismissal
 */
class RegistrationSuccessHandler(
    private val fragment: NotExistHPGasCustomerFragment
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
        with(fragment) {
            // Each call reads the clock anew, so the two stored times may differ slightly.
            mainViewModel.repository.updateRegistrationMobileTime(Calendar.getInstance().timeInMillis)
            mainViewModel.repository.saveSignUpTime(Calendar.getInstance().timeInMillis)
            showFragment(CreateMpinFragment(), android.R.id.content)
        }
    }
}
