/*
 * Handles the result of the change-mobile request and always dismisses the loading dialog first.
 * Server and network errors go to an error dialog. A success whose ErrorCode is 000 replaces the
 * current fragment with OtpDialogFragment, passing the mobile number, the OTP reference and the
 * fragment's own INTENT_DATA_1 argument.
 */
package com.mitetix.suvidha

import android.os.Bundle
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.model.changeMobile.Data
import com.mitetix.ui.common.OtpDialogFragment
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2
import com.mitetix.utility.showErrorDialog

/** Opens the OTP dialog once the mobile number change request is accepted. */
class ChangeMobileOtpObserver(private val fragment: ChangeMobileFragment, private val mobileNo: String) : Function1<Result2<Response<Data>>?, Unit> {
    override fun invoke(resource: Result2<Response<Data>>?) {
        fragment.dismissLoadingDialog()
        if (resource is Result2.ServerError) {
            b0.D(
                fragment.requireActivity(),
                (resource).message
            )
        } else if (resource is Result2.NetworkError) {
            b0.D(
                fragment.requireActivity(),
                a_2.q0((resource).cause)
            )
        } else if (resource is Result2.Success) {
            val data = (resource).data?.data
            // Only the code 000 counts as accepted; any other code, or a null body, shows
            // ErrorMessage instead. The data!! on the next lines cannot fail, because a matching
            // code means data is non-null.
            if (data?.ErrorCode == "000") {
                val dialog: OtpDialogFragment = OtpDialogFragment()
                // A missing OtpRefNo is passed on as an empty string.
                val reqRefNo: String = data!!.OtpRefNo ?: ""
                val dialogArgs: Bundle = Bundle()
                dialogArgs.putString(
                    "com.paytm.hppay.ui.common.OTPDialogFragment.EXTRA_FROM",
                    "com.paytm.hppay.ui.common.OTPDialogFragment.SUVIDHA"
                )
                dialogArgs.putString("com.paytm.hppay.ui.common.OTPDialogFragment.MOBILE_NO", mobileNo)
                dialogArgs.putString(
                    "INTENT_DATA_1", reqRefNo
                )
                // Forwards this fragment's own INTENT_DATA_1 under the key INTENT_DATA_2, or null
                // if that argument is absent.
                dialogArgs.putString(
                    "INTENT_DATA_2",
                    fragment.getArguments()?.getString("INTENT_DATA_1")
                )
                dialog.setArguments(dialogArgs)
                fragment.replaceFragment(dialog)
            } else {
                val activity = fragment.getActivity()
                if (activity != null) showErrorDialog(
                    activity,
                    (resource).data?.data?.ErrorMessage
                )
            }
        }
    }
}
