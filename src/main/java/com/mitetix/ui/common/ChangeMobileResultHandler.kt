/*
 * Handles the result of a change-mobile-number request. It hides the fragment's loading dialog and
 * reads ErrorCode from the Response's Data payload. It then reports success or failure through
 * suvidhaViewModel.statusLiveData as a ResultState with a message. Server and network errors are
 * passed with the activity to b0.D.
 */
package com.mitetix.ui.common

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.model.changeMobile.Data
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class ChangeMobileResultHandler(private val fragment: OtpDialogFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                // The casts are to nullable types, so a null data or payload gives a null
                // errorCode and goes to the error branch; a payload of another type would still
                // throw ClassCastException.
                val response = result.data as Response<*>?
                val data = response?.data as Data?
                val errorCode = data?.ErrorCode
                // "000" is the code for a completed change
                if (errorCode == "000") {
                    fragment.suvidhaViewModel.statusLiveData.postValue(
                        Pair(
                            ResultState.SUCCESS,
                            "Your mobile number has been changed successfully"
                        )
                    )

                    fragment.popBackStack(1)
                } else {
                    // The message falls back to the something_went_wrong_try_again string when the
                    // payload or its ErrorMessage is null, e.g. a Data with a non-"000" code and
                    // no message.
                    val successResponse=result.data
                    fragment.suvidhaViewModel.statusLiveData.postValue(
                        Pair(
                            ResultState.ERROR,
                            (successResponse?.data as Data?)?.ErrorMessage
                                ?: fragment.getString(R.string.something_went_wrong_try_again)
                        )
                    )
                }
            }
            is Result2.ServerError -> {
                b0.D(fragment.requireActivity(), result.message)
            }
            is Result2.NetworkError -> {
                b0.D(
                    fragment.requireActivity(),
                    a_2.q0(result.cause)
                )
            }
            else -> {}
        }
    }
}
