/*
 * Each call launches its work in viewModelScope, so it runs after the call returns and is
 * cancelled when the view model is cleared. The two calls that return results hand back a fresh
 * LiveData at once and fill it later, so callers must observe that returned instance.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.model.LoyaltyRegistrationCustomerData
import com.mitetix.model.lubes.LubesCustomerTypeListData
import com.mitetix.model.lubes.RegistrationDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

/*
 * The lubes loyalty screens' calls on LPGViewModel: the points balance (posted to
 * lubesDataLiveData), the customer types and the registration.
 */

fun LPGViewModel.doGetLubesPoints(loyaltyType: String) {
    viewModelScope.launch { doGetLubesPointsCoroutine(this@doGetLubesPoints, loyaltyType) }
}

fun LPGViewModel.getCustomerTypeList(loyaltyType: String): MutableLiveData<Result2<Response<LubesCustomerTypeListData>>> {
    val liveData = MutableLiveData<Result2<Response<LubesCustomerTypeListData>>>()
    // The task receives only the LiveData and the loyalty type, not the view model.
    viewModelScope.launch { LpgGetCustomerTypeListCoroutine(liveData, loyaltyType) }
    return liveData
}

fun LPGViewModel.loyaltyRegister(customerData: LoyaltyRegistrationCustomerData): MutableLiveData<Result2<Response<RegistrationDataResponse>>> {
    val liveData = MutableLiveData<Result2<Response<RegistrationDataResponse>>>()
    viewModelScope.launch { LPGCustomerRegisterLubesCoroutine(liveData, this@loyaltyRegister, customerData).execute() }
    return liveData
}
