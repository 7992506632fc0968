/*
 * Handles a KYC OTP submission result for an OtpDialogFragment by hiding the loading dialog. It
 * then posts a Triple of ResultState, message and an empty third value to
 * viewModel.resultLiveData, popping the back stack only on success. Server and network errors go
 * to b0.y with the host activity.
 */
package com.mitetix.ui.common

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class KycOtpFallbackResultHandler(private val fragment: OtpDialogFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                val response = (result.data as Response<*>?)
                if (response == null) {
                    fragment.viewModel.resultLiveData.postValue(Triple(
                        ResultState.ERROR,
                        fragment.getString(R.string.something_went_wrong_try_again), ""))
                } else if (response.isSuccessful) {
                    fragment.viewModel.resultLiveData.postValue(Triple(
                        ResultState.SUCCESS,
                        (response.data as KycDataResponseForOtp?)?.reason.toString(), ""))
                    fragment.popBackStack(1)
                } else {
                    fragment.viewModel.resultLiveData.postValue(Triple(
                        ResultState.ERROR,
                        ((response.data as KycDataResponseForOtp?)?.reason ?: fragment.getString(R.string.something_went_wrong_try_again)),
                        ""))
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
