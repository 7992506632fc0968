/*
 * Processes a KYC OTP verification result for an OtpDialogFragment. After the loading dialog is
 * hidden, a Success is sorted into three cases: no response, a successful response, or an
 * unsuccessful one. Each case posts a Triple of ResultState, message and the fragment's
 * intentData1 to viewModel.resultLiveData. Server and network errors go to b0.y with the host
 * activity.
 */
package com.mitetix.ui.common

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class KycOtpResultHandler(private val fragment: OtpDialogFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                val response = (result.data as Response<*>?)
                // Null is checked first, so response is smart-cast to non-null in the later
                // branches that read isSuccessful.
                when {
                    response == null -> {
                        fragment.viewModel.resultLiveData.postValue(Triple(
                            ResultState.ERROR,
                            fragment.getString(R.string.something_went_wrong_try_again),
                            fragment.intentData1)
                        )
                    }
                    response.isSuccessful -> {
                        fragment.viewModel.resultLiveData.postValue(Triple(
                            ResultState.SUCCESS,
                            (response.data as KycDataResponseForOtp?)?.reason.toString(),
                            fragment.intentData1)
                        )
                        // Only this branch pops the back stack; the error branches leave it as it
                        // is.
                        fragment.popBackStack(1)
                    }
                    else -> {
                        // The reason is preferred; if it or the payload is null the generic string
                        // is used, e.g. a failed response with reason "Invalid OTP" posts that
                        // text.
                        fragment.viewModel.resultLiveData.postValue(Triple(
                            ResultState.ERROR,
                            ((response.data as KycDataResponseForOtp?)?.reason ?: fragment.getString(R.string.something_went_wrong_try_again)),
                            fragment.intentData1)
                        )
                    }
                }
            }
            is Result2.ServerError -> {
                b0.y(fragment.requireActivity(), result.message)
            }
            is Result2.NetworkError -> {
                b0.y(fragment.requireActivity(), a_2.q0(result.cause))
            }
            else -> {}
        }
    }
}
