package com.mitetix.register

import app.core.prefs.PreferenceUtils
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
                    mainViewModel.repository.preferenceHelper.preferences,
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

            // inputValue.toString() sends the text "null" when inputValue is null. The b, m and c
            // fields are uppercased with the default locale before trimming. The fifth argument is
            // always "".
            observeInOwner(
                mainViewModel.registerNewUser(
                    binding.b.text.toString().uppercase(Locale.getDefault()).trim(),
                    binding.i.text.toString().trim(), inputValue.toString(),
                    binding.l.selectedItem.toString(), "", binding.d.text.toString().trim(),
                    binding.m.text.toString().uppercase(Locale.getDefault()).trim(),
                    binding.c.text.toString().uppercase(Locale.getDefault()).trim(), token,
                    selectedOption
                ),
                RegisterResultHandler(this@with, channel)
            )
        }
    }
}
