/*
 * Launches the e-KYC request using the SDK parameters from a stored fetch result and the string it
 * is invoked with. The resource must be a Result2.Success or the cast throws, and
 * KycResponseDialogHandler builds this handler only inside its success branch.
 */
package com.mitetix.sideMenu.kyc

import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class KycParametersSubmitHandler(private val fragment: KycDetailsFragment,
                                 private val resource: Result2<Response<LpgEKycSdkParameters>>, private val aadhaarNo: String) : (String) -> Unit{
    override fun invoke(data: String) {
        val parameter = (resource as Result2.Success<Response<LpgEKycSdkParameters>>).data.data
        KycDetailsFragment.launchKycRequest(
            fragment,
            parameter,
            data,
            aadhaarNo
        )
    }
}
