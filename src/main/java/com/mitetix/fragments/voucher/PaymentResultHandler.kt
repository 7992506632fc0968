/*
 * Reacts to a result code from a voucher payment step. On code 1000 it starts a wallet recharge
 * through VoucherFragment.rechargeWallet, using the PIN held in the shared reference and the
 * fragment's selectedValue. On any other code it shows an error dialog.
 */
package com.mitetix.fragments.voucher

import com.mitetix.R
import com.mitetix.utility.showErrorDialog
import kotlin.jvm.internal.Ref

internal class PaymentResultHandler(fragment: VoucherFragment, mpin: Ref.ObjectRef<String>) :
    Function1<Int?, Unit> {
    private var fragment: VoucherFragment? = null
    var mpin: Ref.ObjectRef<String>? = null

    init {
        this.fragment = fragment
        this.mpin = mpin
    }

    override fun invoke(result: Int?) {
        if (result == 1000) {
            (fragment!!).showLoadingDialog()
            VoucherFragment.rechargeWallet(
                (fragment)!!,
                (mpin)!!.element,
                "P",
                (fragment)!!.secondaryCode,
                (fragment)!!.selectedValue,
                "",
                ""
            )
        } else {
            // A non-null result other than 1000 is used as a string resource id. A null result
            // falls back to the generic retry message.
            showErrorDialog((fragment)!!.requireActivity(), (fragment)!!.getString(
                result ?: R.string.something_went_wrong_try_again))
        }
    }
}
