/*
 * Logs the user out and restarts the app at MainActivity. It sets the login flag to "0" and resets
 * repository state. It then starts MainActivity in a fresh task carrying the stored mobile number,
 * the checkboxcheked preference and FORCE_LOGOUT set to true.
 */
package com.mitetix.login

import android.content.Intent

class LogoutAndRestartAction(private val fragment: LoginWithMpinFragment): () -> Unit {
    override fun invoke() {
        // Change the flag value to 0 for Login
        fragment.viewModel.repository.setLoginFlag("0")
        fragment.viewModel.resetRepositoryState(false)

        val restartIntent = Intent(
            fragment.requireContext(),
            MainActivity::class.java
        )
        // Read after resetRepositoryState, so it returns whatever that reset leaves in place.
        val data = fragment.viewModel.repository.getUserMobile()
        restartIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        restartIntent.putExtra("INTENT_DATA_1", data)
        restartIntent.putExtra(
            "INTENT_DATA_2",
            fragment.viewModel.repository.prefs.preferences.getBoolean(
                "checkboxcheked",
                false
            )
        )
        restartIntent.putExtra("FORCE_LOGOUT", true)
        fragment.startActivity(restartIntent)
        // finishAffinity closes every activity in this task's affinity, not only the current one.
        fragment.requireActivity().finishAffinity()
    }
}
