/*
 * Handles the (verification type, code) pairs that the personal-info fragment posts to
 * stepIndexLiveData. When the code marks valid input, the branch is chosen by which type string
 * the first value contains. Mobile and email request an OTP through the view model and watch it
 * with OtpDialogObserver. Vehicle starts a verification coroutine and watches its result with
 * KycStepObserver. Any other code is read as a string resource and passed, with the context, to
 * b0.y.
 */
package com.mitetix.sideMenu.kyc.submodules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.constants.enums.VerificationType
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.extensions.observeInOwner
import com.google.android.play.core.splitinstall.b0
import com.mitetix.ui.viewmodels.vehicleVerification
import kotlinx.coroutines.launch

class KycOtpCallback(private val fragment: KycPersonalInfoFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        // 1000 marks input that passed validation; any other value is an error message resource
        if (it.second == 1000) {
            // The contains checks run in order, so a type string that matches several types takes
            // the first matching branch, mobile before email before vehicle.
            if (it.first.contains(VerificationType.MOBILE.type)) {
                val mobile = fragment.binding.inputTwo.text.toString()
                fragment.showLoadingDialog()
                val kycType = "14923"
                // The loading dialog is shown before the request. The mobile flow sends an empty
                // email, and the email flow also sends the mobile field's current text.
                observeInOwner(
                    fragment,
                    fragment.getViewModel().requestOtp(mobile, kycType, ""),
                    OtpDialogObserver(fragment, mobile, kycType, "")
                )
            } else if (it.first.contains(VerificationType.EMAIL.type)) {
                val mobile = fragment.binding.inputTwo.text.toString()
                val email = fragment.binding.inputOne.text.toString()
                fragment.showLoadingDialog()
                val kycType = "14924"
                observeInOwner(
                    fragment,
                    fragment.getViewModel().requestOtp(mobile, kycType, email),
                    OtpDialogObserver(fragment, mobile, kycType, email)
                )
            } else if (it.first.contains(VerificationType.VEHICLE.type)) {
                val vehicleNo = fragment.binding.inputThree.text.toString()
                fragment.showLoadingDialog()

                fragment.getViewModel().run {
                    // Each vehicle request gets a new LiveData, which the coroutine fills and the
                    // fragment observes within its own lifecycle.
                    val vehicleResult = MutableLiveData<Result2<Response<KycDataResponseForOtp>>>()
                    viewModelScope.launch {
                        vehicleVerification(vehicleResult, vehicleNo)
                    }
                    observeInOwner(
                        fragment,
                        vehicleResult,
                        KycStepObserver(fragment),
                    )
                }

            }
        } else {
            b0.y(fragment.requireContext(), fragment.getString(it.second))
        }
    }
}
