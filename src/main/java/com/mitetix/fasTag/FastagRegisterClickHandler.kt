/*
 * Dialog callback on the map screen that shows the loading dialog and requests an IDFC
 * verification OTP. It passes editSecond's text first and editFirst's text second, plus the IDFC
 * bank id and "A". Only errors are reported, through FastagResponseToastHandler.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.extensions.observeInOwner

class FastagRegisterClickHandler(
    private val fragment: MapFastagFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        MapFastagFragment.DEFAULT_FLAG
        fragment.showLoadingDialog()
        val mobNo = fragment.binding.editFirst.text.toString()
        val vehicleNo = fragment.binding.editSecond.text.toString()
        fragment.observeInOwner(
            fragment.fastagViewModel.doSendOTPForIDFCVerification(
                vehicleNo, mobNo,
                fragment.fastagViewModel.getIdfcBankId(), "A"
            ),
            FastagResponseToastHandler(fragment)
        )
    }
}
