/*
 * Runs one pin code validation through the ViewModel's repository and posts the Result2 into the
 * LiveData that validatePinCode returned, so the screen sees it on that instance.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.lubes.LubesValidatePinCodeDto
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.validatePinCode

class ValidatePinCodeCall(
    private val result: MutableLiveData<Result2<Response<LubesValidatePinCodeDto>>>,
    private val viewModel: HpLubesViewModel,
    private val pinCode: String
) {
    suspend operator fun invoke() {
        result.postValue(viewModel.repository.validatePinCode(pinCode))
    }
}
