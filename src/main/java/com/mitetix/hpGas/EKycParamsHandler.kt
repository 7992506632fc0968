/*
 * Callback that takes a string and launches eKYC with it, using the SDK parameters from the
 * captured result. That result must be a Success with non-null data, or the cast or the !! throws.
 */
package com.mitetix.hpGas

import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal class EKycParamsHandler(
    val _this: HpGasDashboardFragment,
    val result: Result2<Response<LpgEKycSdkParameters>>
) : (String) -> Unit {
    operator override fun invoke(p1: String){
        val data = (result as Result2.Success).data.data
        _this.launchEkyc(data!!, p1)
    }
}
