/*
 * Gets the result of saving an e-KYC record, holding the EkycResult that was saved so that the
 * success path can open the verified-KYC view for it.
 */
package com.mitetix.hpGas

import com.mitetix.model.EkycResult
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/** The saved e-KYC result is shown (VerifiedKycOpener); a failed save shows its message. */
class EkycSaveResultHandler(
    private val fragment: HpGasDashboardFragment,
    private val ekycResult: EkycResult
) : (Result2<Response<KycDataResponseForOtp>>) -> Unit {
    override fun invoke(result: Result2<Response<KycDataResponseForOtp>>) {
        // Runs before the branch, so the loading dialog closes on every kind of result.
        fragment.dismissLoadingDialog()
        // Errors show only while the fragment has an activity; any other Result2 case does nothing
        // more.
        when (result) {
            is Result2.Success -> VerifiedKycOpener(ekycResult, fragment).invoke()
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            is Result2.NetworkError -> fragment.activity?.showErrorDialog(result.cause.message)
            else -> {}
        }
    }
}
