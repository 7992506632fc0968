package com.mitetix.register

import android.content.Intent
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.login.MainActivity
import com.mitetix.net.Result2
import com.mitetix.utility.showConfirmDialog

/**
 * Handles all observable state transitions from the enrollment call.
 *
 * It reacts to [Result2] types emitted by enrollment logic:
 *  - [Result2.Success]
 *  - [Result2.ServerError] (with status code handling)
 *  - [Result2.ResourceError] (generic fallback)
 *
 * @param fragment parent fragment to access UI elements and actions
 * @param onStateChanged callback to mutate [ResultState] inside the fragment
 */
class RegistrationResultObserver(
    private val fragment: NotExistHPGasCustomerFragment,
    private val onStateChanged: (ResultState) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // An unchecked cast: a null or non-Result2 value throws here.
        val apiResult = result as Result2<*>
        // The dialog and button are reset before branching, so every result, including unmatched
        // subtypes, re-enables the verify text.
        fragment.dismissLoadingDialog()
        fragment.binding.verifyStatusText.isEnabled = true

        when (apiResult) {
            is Result2.ServerError -> {
                onStateChanged(ResultState.ERROR)
                when (apiResult.statusCode) {
                    1013, 1069, 1135 -> {
                        // For these codes the button and OTP field are disabled again, overriding
                        // the reset above, since the user is sent to MainActivity.
                        fragment.binding.verifyStatusText.isEnabled = false
                        fragment.binding.otpField.isEnabled = false

                        // The entered mobile number is saved in the repository before navigating
                        // away.
                        fragment.mainViewModel.repository.setUserMobile(fragment.binding.mobileNumberField.text.toString())

                        showConfirmDialog(
                            fragment.requireActivity(),
                            apiResult.message ?: fragment.getString(R.string.customer_already_registered),
                            fragment.getString(R.string.tv_btn_ok)
                        ) {
                            it.dismiss()
                            fragment.startActivity(Intent(fragment.context, MainActivity::class.java))
                            fragment.requireActivity().finish()
                        }
                    }
                    else -> com.google.android.play.core.splitinstall.b0.y(fragment.requireActivity(), apiResult.message)
                }
            }

            is Result2.ResourceError -> {
                onStateChanged(ResultState.ERROR)
                com.google.android.play.core.splitinstall.b0.y(fragment.requireActivity(), fragment.getString(apiResult.resId))
            }

            is Result2.Success<*> -> {
                onStateChanged(ResultState.SUCCESS)
            }

            else -> {}
        }
    }
}
