package com.mitetix.fragments

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.webview.VoucherGramWebViewFragment

/**
 * Handles the token result for GyftrRedemptionFragment. The loading dialog is dismissed for
 * every result, before any error dialog or navigation.
 */
class GyftrResultHandler(private val fragment: GyftrRedemptionFragment) :
    (Result2<Response<GyftrResponse>?>) -> Unit {

    override fun invoke(result: Result2<Response<GyftrResponse>?>) {
        fragment.dismissLoadingDialog()
        // Result2 cases other than these four only dismiss the dialog.
        when (result) {
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message)
            is Result2.ResourceError -> fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            is Result2.NetworkError -> fragment.activity?.showErrorDialog(result.cause.message)
            is Result2.Success -> {
                // The token may be null at either level and is passed on unchanged. The
                // gyftr-redemption title goes under "INTENT_DATA_2".
                val token = result.data?.data?.token
                fragment.showFragment(VoucherGramWebViewFragment().apply {
                    arguments = bundleOf(
                        "INTENT_DATA_1" to token,
                        "INTENT_DATA_2" to fragment.getString(R.string.gyftr_redemption)
                    )
                })
            }
            else -> {}
        }
    }
}
