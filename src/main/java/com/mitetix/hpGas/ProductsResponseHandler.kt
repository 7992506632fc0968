/*
 * Handles the product list result on the dashboard. After dismissing the loading dialog, it shows
 * server or network errors, or opens ProductsBottomSheet with the products and the fragment as
 * listener. A success with a null or unsuccessful response, no data or no product list shows the
 * response message or the generic retry text. Dialogs appear only while the fragment has an
 * activity.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.bottomsheetdialog.ProductsBottomSheet
import com.mitetix.model.apu.AppuProductListResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class ProductsResponseHandler(val _this: HpGasDashboardFragment) : (Result2<*>) -> Unit {
    operator override fun invoke(p1: Result2<*>){
        val it: Result2<*> = p1
        _this.dismissLoadingDialog()
        if (it is Result2.ServerError) {
            _this.activity?.let { ctx ->
                showErrorDialog(ctx,
                    it.message
                )
            }
        } else if (it is Result2.NetworkError) {
            // A null or empty cause message falls back to the generic retry string.
            val msg = it.cause.message ?: ""
            _this.activity?.let { ctx ->
                showErrorDialog(ctx,
                    if (msg.isEmpty()) _this.getString(R.string.something_went_wrong_try_again) else msg)
            }
        } else if (it is Result2.Success) {
            val response = it.data as Response<*>?
            // Resolved only when an error is shown, so the fallback text is read while attached
            val msg by lazy { (response?.message ?: "").ifEmpty { _this.getString(R.string.something_went_wrong_try_again) } }
            val data = response?.data as AppuProductListResponse?
            if (!(data == null || response?.isSuccessful != true)) {
                if (data.productsList != null) {
                    ProductsBottomSheet().also { sheet ->
                        data.productsList?.let { sheet.products = it }
                        sheet.listener = _this
                        sheet.show(_this.childFragmentManager, "")
                    }
                } else {
                    _this.activity?.let { ctx -> showErrorDialog(ctx, msg) }
                }
            } else {
                _this.activity?.let { ctx -> showErrorDialog(ctx, msg) }
            }
        }
    }
}
