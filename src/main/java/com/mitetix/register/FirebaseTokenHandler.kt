package com.mitetix.register

import unnamed.PreferenceUtils
import com.mitetix.extensions.observeInOwner
import java.util.Locale

/**
 * Handles Firebase token response logic and triggers register user API
 */
class FirebaseTokenHandler(
    private val fragment: NotExistHPGasCustomerFragment,
    private val inputValue: String?
) : (String) -> Unit {
    override fun invoke(token: String) {
        with(fragment) {
            // An empty token is not stored, so any earlier stored token stays, but "" is still
            // sent to registerNewUser.
            if (token.isNotEmpty()) {
                PreferenceUtils.putString(
                    mainViewModel.repository.securePrefs.preferences,
                    "firebase_app_token",
                    token
                )
            }

            // Only "Yes", in any case, gives "Retail". Null or any other option gives "LPG
            // Customer".
            val channel = if (selectedOption.equals("Yes", ignoreCase = true)) {
                "Retail"
            } else {
                "LPG Customer"
            }

            // inputValue.toString() sends the text "null" when inputValue is null. The first name, last name and pincode
            // fields are uppercased with the default locale before trimming. The fifth argument is
            // always "".
            observeInOwner(
                mainViewModel.registerNewUser(
                    binding.firstNameField.text.toString().uppercase(Locale.getDefault()).trim(),
                    binding.mobileNumberField.text.toString().trim(), inputValue.toString(),
                    binding.salutationSpinner.selectedItem.toString(), "", binding.emailInput.text.toString().trim(),
                    binding.lastNameField.text.toString().uppercase(Locale.getDefault()).trim(),
                    binding.otpField.text.toString().uppercase(Locale.getDefault()).trim(), token,
                    selectedOption
                ),
                RegisterResultHandler(this@with, channel)
            )
        }
    }
}
