/*
 * Reacts to a voucher request result for MyHpFragment. It always closes the loading dialog first,
 * then opens the voucher web view with the returned token or shows an error dialog.
 */
package com.mitetix.dashboard

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.webview.VoucherGramWebViewFragment

class VoucherResultHandler(
    val fragment: MyHpFragment,
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        // Result2 variants not listed below do nothing beyond closing the dialog.
        when (result) {
            is Result2.Success -> {
                // A null response or null data gives a null token, which still goes into the
                // bundle; a data object that is not a GyftrResponse throws ClassCastException.
                val voucherData = (result.data as Response<*>?)?.data as GyftrResponse?
                val token = voucherData?.token
                val bundle = bundleOf(
                    "INTENT_DATA_1" to token,
                    "INTENT_DATA_2" to fragment.getString(R.string.insta_vouchers)
                )
                fragment.showFragment(VoucherGramWebViewFragment().apply {
                    arguments = bundle
                })
            }
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            is Result2.ResourceError -> fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            is Result2.NetworkError -> fragment.activity?.showErrorDialog(result.cause.message)
            else -> { }
        }
    }
}
