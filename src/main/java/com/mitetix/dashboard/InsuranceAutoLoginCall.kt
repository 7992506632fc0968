/*
 * Runs the insurance auto-login request on the IO dispatcher with fifteen string arguments passed
 * through unchanged, then posts the repository result to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.insurance.insurance.InsuranceDataRequestList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller must supply the fifteen values in the order the repository call expects, because all
 * of them are Strings and a swapped pair would still compile.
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
        // The arguments go in order to the repository call's parameters.
        viewModel.repository.doInsuranceAutoLoginServlet(
            servletParam1,
            servletParam2,
            servletParam3,
            servletParam4,
            servletParam5,
            servletParam6,
            servletParam7,
            servletParam8,
            servletParam9,
            servletParam10,
            servletParam11,
            servletParam12,
            servletParam13,
            servletParam14,
            servletParam15
        )
    }
    // postValue works from any thread, so the caller's dispatcher does not matter here.
    resultLiveData.postValue(result)

}
