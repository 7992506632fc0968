/*
 * Opens the OTP dialog once a step submission succeeds on KycPersonalInfoFragment. It first closes
 * the loading dialog and shows server and resource errors in an error dialog. On success with
 * non-null data, it builds an OtpDialogFragment whose arguments carry a source marker, the mobile
 * number and the two intent values given to the constructor. It then replaces the current fragment
 * with that dialog. A success without data opens nothing and shows no message.
 */
package com.mitetix.sideMenu.kyc.submodules

import androidx.core.os.bundleOf
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.common.OtpDialogFragment
import com.mitetix.utility.showErrorDialog

// ── OTP dialog observer (after step submission) ──────────────────────────────────
class OtpDialogObserver(
    private val fragment: KycPersonalInfoFragment,
    private val mobileNo: String,
    private val intentData1: String,
    private val intentData3: String,
) : (Result2<Response<KycDataResponseForOtp?>?>?) -> Unit {

    override fun invoke(result: Result2<Response<KycDataResponseForOtp?>?>?) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> requireActivity().showErrorDialog(
                    result.message.toString()
                )

                is Result2.ResourceError -> requireActivity().showErrorDialog(
                    getString(result.resId)
                )

                is Result2.Success -> {
                    result.data?.data?.let {
                        val otpFragment = OtpDialogFragment().apply {
                            // The INTENT_DATA_2 slot is fixed here, and only slots 1 and 3 come
                            // from the constructor.
                            arguments = bundleOf(
                                "com.paytm.hppay.ui.common.OTPDialogFragment.EXTRA_FROM" to "com.paytm.hppay.ui.common.OTPDialogFragment.KYC",
                                "com.paytm.hppay.ui.common.OTPDialogFragment.MOBILE_NO" to mobileNo,
                                "INTENT_DATA_1" to this@OtpDialogObserver.intentData1,
                                "INTENT_DATA_2" to "",
                                "INTENT_DATA_3" to intentData3,
                            )
                        }
                        replaceFragment(otpFragment)
                    }
                }

                else -> {}
            }
        }
    }
}
