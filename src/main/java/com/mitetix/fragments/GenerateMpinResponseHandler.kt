/*
 * Handles the result of an MPIN generation request for ForgotMpinFragment, always dismissing the
 * loading dialog first. A success with a non-empty data list stores the first entry's status,
 * clears both skip flags, posts true to booleanResult, and shows a dialog chosen by that status.
 * Server and resource errors show their message, and any other result is ignored.
 */
package com.mitetix.fragments

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class GenerateMpinResponseHandler(private val fragment: ForgotMpinFragment) : (Result2<*>) -> Unit {
    override fun invoke(s: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (s) {
            is Result2.Success       -> {
                val response = s.data as Response<*>?
                val statusData = response?.data as List<*>?
                if (!statusData.isNullOrEmpty()) {
                    // Only the first list element is read. The cast throws ClassCastException if
                    // it is not this Data type.
                    fragment.homeViewModel.repository.setMpinStatus((statusData[0] as Data).status.toString())
                    // Two separate edits, each applied asynchronously, reset the stored skip
                    // values to "0" and false.
                    fragment.homeViewModel.repository.prefs.sharedPreferences.edit().putString("SKIP_MPIN_STATUS", "0").apply()
                    fragment.homeViewModel.repository.prefs.sharedPreferences.edit().putBoolean("FORCE_SKIP_MPIN_STATUS", false).apply()
                    fragment.homeViewModel.repository.setMpinSkipped(false)
                    // postValue can be called off the main thread.
                    fragment.homeViewModel.booleanResult.postValue(true)
                    // Status 1 shows the success dialog. Status 0 and any other value show the
                    // server's reason.
                    when ((statusData[0] as Data).status) {
                        0                     -> showErrorDialog(fragment.requireActivity(), (statusData[0] as Data).reason)
                        // activity?.let skips the dialog when the fragment is detached, whereas
                        // the requireActivity branches would throw.
                        1                     -> fragment.activity?.let { showErrorDialogWithCallback(
                            it, fragment.getString(R.string.created_successfully),
                            MpinSuccessDialogHandler(fragment)
                        ) }

                        else                  -> showErrorDialog(fragment.requireActivity(), (statusData[0] as Data).reason)
                    }
                }

            }

            is Result2.ServerError   -> fragment.activity?.let { showErrorDialog(it, s.message) }
            is Result2.ResourceError -> fragment.activity?.let { showErrorDialog(it, fragment.getString(s.resId)) }
            else                     -> {}
        }
    }
}
