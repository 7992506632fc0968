package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.insurance.insurance.InsuranceDataRequestList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the insurance auto-login request on the IO dispatcher and posts its result to
 * resultLiveData. Nothing is posted if the request throws.
 */
suspend fun insuranceAutoLoginCall(
    resultLiveData: MutableLiveData<Result2<Response<InsuranceDataRequestList>>>,
    viewModel: HomeViewModel,
    servletParam1: String,
    servletParam2: String,
    servletParam3: String,
    servletParam4: String,
    servletParam5: String,
    servletParam6: String,
    servletParam7: String,
    servletParam8: String,
    servletParam9: String,
    servletParam10: String,
    servletParam11: String,
    servletParam12: String,
    servletParam13: String,
    servletParam14: String,
    servletParam15: String
) {
    val result = withContext(Dispatchers.IO) {
        // Arguments are mapped by name, not in order. servletParam9 feeds isPrevPolicySaodFlag,
        // and servletParam10 to 12 feed the three flags listed before it.
        doInsuranceAutoLoginServlet(
            repository = viewModel.repository,
            userId = servletParam1,
            amount = servletParam2,
            personName = servletParam3,
            customerMobile = servletParam4,
            vehicleRegNo = servletParam5,
            vehicleClasssCode = servletParam6,
            fuel_type = servletParam7,
            policyStartDate = servletParam8,
            isNcbChangeFlag = servletParam10,
            isPrevPolicyExpSaodFlag = servletParam11,
            isVehChangeFlag = servletParam12,
            isPrevPolicySaodFlag = servletParam9,
            prev_Insurer_Code = servletParam13,
            policy_Flag = servletParam14,
            Pol_No = servletParam15
        )
    }
    // postValue works from any thread. If several values are posted before the main thread runs,
    // observers see only the latest one.
    resultLiveData.postValue(result)

}
