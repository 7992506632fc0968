/*
 * Routes the result of a merchant VPA validation. Errors end in a failure dialog or in the
 * merchant-only error. A non-empty success is dispatched by the first entry's is_HPCl_Merchant
 * value together with the home view model's isUpiInitiated and isUpiEnabled flags. Type 0 always
 * goes to handleValidationResponse. Other types fetch the UPI profile id through the SDK when UPI
 * is both initiated and enabled, or ask the user to register when it is only enabled. Otherwise
 * only type 1 reaches handleValidationResponse. The vpa and amountData fields are only passed on
 * to UpiValidationCallback.
 */
package com.mitetix.fragments

import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.model.AmountDataForUPI
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.QRValidationVPADataResponse
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq

/**
 * Handles the merchant VPA validation result. The input must be a Result2<*>, or the cast throws
 * ClassCastException.
 */
class DestinationDistributorsCoroutine(
    private val fragment: ScannerViewFragment,
    private val amountData: AmountDataForUPI,
    private val vpa: String,
    private val callback: Pair<Boolean, UpiData>
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val result = input as Result2<*>

        // The loading dialog is dismissed before branching. A Success with a null or empty list
        // gets the merchant-only error.
        fragment.dismissLoadingDialog()
        // Only ServerError, ResourceError and Success are handled, so any other Result2 subtype
        // ends with nothing but the dismissed loading dialog.
        if (result is Result2.ServerError) {
            fragment.trackEvent("QR_Sale_Fail")
            // When the fragment has no activity, no dialog is shown, but the failure event has
            // already been tracked.
            fragment.activity?.let {
                showErrorDialogWithCallback(
                    it, result.message, ScannerDismissHandler(fragment))
            }
        } else if (result is Result2.ResourceError) {
            fragment.trackEvent("QR_Sale_Fail")
            ScannerViewFragment.showOnlyMerchantError(fragment)
        } else if (result is Result2.Success<*>) {
            val success = result
            var hasData = false
            // The cast is unchecked, so hasData becomes true only when the response is non-null
            // and its list has at least one entry.
            val response = success.data as Response<List<QRValidationVPADataResponse>>?
            if (response?.data?.isNotEmpty() == true) hasData = true
            if (hasData) {
                val validationResponse = success.data as Response<List<QRValidationVPADataResponse>>
                // Only the first entry decides the path. For example, a list whose first item has
                // is_HPCl_Merchant 2 takes the non-zero branch whatever later items hold.
                val merchantType =validationResponse.data!![0].is_HPCl_Merchant
                // Type 0 skips every UPI flag check.
                if (merchantType == 0) {
                    ScannerViewFragment.handleValidationResponse(fragment, validationResponse, callback, merchantType)
                } else {
                    // Both flags true: a loading dialog is shown again and the profile id request
                    // goes out. UpiValidationCallback receives the ScannerResultAction, the
                    // original success, vpa and amountData to finish the flow.
                    if (fragment.homeViewModel.isUpiInitiated) {
                        if (fragment.homeViewModel.isUpiEnabled) {
                            val merchantName = callback.second.pa
                            val handleResponse =
                                ScannerResultAction(
                                    merchantType, fragment, result as Result2<Response<List<QRValidationVPADataResponse>>>, callback)
                            fragment.showLoadingDialog()
                            fragment.tpapViewModel.sdkManager?.getProfileId(
                                GetProfileIdReq(),
                                RequestCodes.GET_PROFILE_ID.requestCode,
                                UpiValidationCallback(
                                    fragment, handleResponse, callback, merchantType, success as Result2.Success<Response<List<QRValidationVPADataResponse>>>,
                                    vpa, amountData
                                )
                            )
                        } else {
                            // UPI is initiated but disabled. Type 1 continues without UPI, and any
                            // other non-zero type gets the merchant-only error.
                            if (merchantType == 1) {
                                ScannerViewFragment.handleValidationResponse(
                                    fragment, validationResponse, callback, merchantType)
                            } else {
                                ScannerViewFragment.showOnlyMerchantError(fragment)
                            }
                        }
                    } else {
                        // UPI is enabled but not initiated. A registration prompt is shown whose
                        // callbacks are ScannerPermissionHandler and a DialogDismissCallback
                        // wrapping ScannerRetryAction.
                        if (fragment.homeViewModel.isUpiEnabled) {
                            val handleResponse = ScannerRetryAction(
                                merchantType, fragment, result as Result2<Response<List<QRValidationVPADataResponse>>>, callback)
                            // requireActivity throws instead of returning null when the fragment
                            // is detached, so this block runs whenever the call returns.
                            fragment.requireActivity()?.let {
                                showYesNoDialogLabeled(
                                    it, fragment.getString(
                                        R.string.upi_registration_message),
                                    ScannerPermissionHandler(fragment),
                                    DialogDismissCallback(handleResponse),
                                    fragment.getString(R.string.tv_yes),
                                    fragment.getString(R.string.may_be_latter)
                                )
                            }
                        } else {
                            // Neither flag is set, so the same rule applies as when UPI is
                            // disabled: type 1 proceeds and other types are refused.
                            if (merchantType == 1) {
                                ScannerViewFragment.handleValidationResponse(
                                    fragment, validationResponse, callback, merchantType)
                            } else {
                                ScannerViewFragment.showOnlyMerchantError(fragment)
                            }
                        }
                    }
                }
            } else {
                // A null response or an empty list counts as a failed sale.
                fragment.trackEvent("QR_Sale_Fail")
                ScannerViewFragment.showOnlyMerchantError(fragment)
            }
        }
    }
}
