package com.mitetix.login

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionConstants
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showAlertDialog
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class MPinResponseHandler(
    private val fragment: LoginWithMpinFragment
) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                fragment.binding.otpInput.setText(null)
                val message = result.message
                if (result.code == 3) {
                    fragment.viewModel.repository.setMpinBlocked(true)
                    fragment.viewModel.resetRepositoryState(false)
                    fragment.activity?.let {
                        showAlertDialog(it, message, DismissDialogToMainAction(fragment))
                    }
                } else if (result.code == 4) {
                    fragment.viewModel.resetRepositoryState(false)
                    fragment.activity?.let {
                        showAlertDialog(
                            it,
                            fragment.getString(R.string.mpin_not_registered_yet),
                            DismissDialogToMainAction(fragment)
                        )
                    }
                } else {
                    val errorRes = result.errorRes
                    if (errorRes != null && errorRes != -1) {
                        fragment.activity?.let { showErrorDialog(it, fragment.getString(errorRes)) }
                    } else {
                        fragment.activity?.let { showErrorDialog(it, message) }
                    }
                }
            }
            is Result2.NetworkError -> {
                val activity = fragment.requireActivity()
                var message = result.exception.message ?: ""
                if (message.isEmpty()) {
                    message = fragment.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialog(activity, message)
            }
            is Result2.Success -> {
                val response = result.data
                if (response != null && response.code == 1000) {
                    val dataList = response.data
                    if (!dataList.isNullOrEmpty()) {
                        val data = dataList[0]
                        AppConstants.activePaycodeBalance = (data.active_Paycode_Balance ?: "").toString()
                        SessionConstants.token = data.token
                        if (data.status == 1) {
                            fragment.viewModel.saveUserData(dataList)
                            b0.H(data.kyC_Status_Code, data.kycList, 0)
                            LoginWithMpinFragment.navigateToHome(fragment)
                        } else if (data.status == 2 || data.status == 3) {
                            b0.y(fragment.context, data.reason)
                        }
                        return
                    }
                }
                if (response != null && response.code == 1001) {
                    val dataList = response.data
                    if (!dataList.isNullOrEmpty()) {
                        val data = dataList[0]
                        if (data.status == 1) {
                            if ((data.reason ?: "").isNotEmpty()) {
                                b0.y(fragment.context, data.reason)
                            }
                            LoginWithMpinFragment.navigateToHome(fragment)
                        } else {
                            if ((data.reason ?: "").isNotEmpty()) {
                                b0.y(fragment.context, data.reason)
                            }
                        }
                        return
                    }
                }
                if ((response?.message ?: "").isNotEmpty()) {
                    b0.y(fragment.context, response?.message)
                } else {
                    fragment.activity?.let {
                        showErrorDialog(it, fragment.getString(R.string.something_went_wrong_try_again))
                    }
                }
            }
        }
    }
}
