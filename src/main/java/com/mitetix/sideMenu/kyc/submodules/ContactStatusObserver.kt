/*
 * Reacts to an OTP verification outcome on KycPersonalInfoFragment, given as a triple of result
 * state, message and verification tag. On SUCCESS it passes the message to b0.y and marks either
 * the mobile or the e-mail step APPROVED in the view model. For e-mail it also disables inputOne
 * and stores that field's text as pendingValue.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.VerificationType
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

// ── OTP verification result observer ────────────────────────────────────────────
class ContactStatusObserver(
    private val fragment: KycPersonalInfoFragment
) : (Triple<ResultState, String?, String?>?) -> Unit {

    override fun invoke(it: Triple<ResultState, String?, String?>?) {
        with(fragment) {
            if (it?.first == ResultState.SUCCESS) {
                b0.y(requireContext(), it.second)
                // "14923" marks a mobile verification, anything else is e-mail
                if (it.third == "14923") {
                    viewModel.updateStepStatus(
                        VerificationType.MOBILE.type,
                        ApprovalStatus.APPROVED.value
                    )
                } else {
                    binding.inputOne.isEnabled = false
                    viewModel.updateStepStatus(
                        VerificationType.EMAIL.type,
                        ApprovalStatus.APPROVED.value
                    )
                    viewModel.pendingValue = binding.inputOne.text.toString()
                }
            } else {
                // Any state other than SUCCESS ends here, and so does a null triple, which gives
                // the dialog a null message.
                requireActivity().showErrorDialog(it?.second)
            }
        }
    }
}
