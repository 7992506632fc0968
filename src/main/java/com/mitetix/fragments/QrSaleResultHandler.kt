/*
 * Handles the QR-validation result for delimited scans. The loading dialog is dismissed first, and
 * each outcome is recorded as an analytics event. Server and resource errors show a dialog whose
 * callback is one of two scanner refresh handlers; resource errors take their message from a
 * string resource id. A success with status code 1000 marks the QR sale session active, copies the
 * first merchant's store name and the whole list into AppConstants, and opens payment for that
 * merchant.
 */
package com.mitetix.fragments

import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

/** Observes QR-validation result for "|"-delimited scans; on status 1000 stores the merchant data and starts the payment, on errors shows a dialog. */
class QrSaleResultHandler(private val scannerFragment: ScannerViewFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(b: Result2<*>) {
        scannerFragment.dismissLoadingDialog()
        when (b) {
            is Result2.ServerError -> {
                scannerFragment.trackEvent("QR_Sale_Fail")
                showErrorDialogWithCallback(
                    scannerFragment.requireActivity(), b.message, ScannerDialogRefreshHandler(scannerFragment)
                )
            }
            is Result2.ResourceError -> {
                scannerFragment.trackEvent("QR_Sale_Fail")
                showErrorDialogWithCallback(
                    scannerFragment.requireActivity(),
                    scannerFragment.getString(b.resId),
                    ScannerDialogRefreshTwoHandler(scannerFragment)
                )
            }
            is Result2.Success -> {
                scannerFragment.trackEvent("QR_Sale_Success")

                // The cast is unchecked. A null body, or any status code other than 1000, does
                // nothing further in this branch and shows no dialog.
                val result = b.data as Response<List<QrDataResponse>>?
                if (result != null && result.statusCode == 1000) {

                    SessionState.qrSaleActive = true
                    // Falls back to the current AppConstants.storeName when data is null or the
                    // first entry or its name is null.
                    AppConstants.storeName = result.data?.get(0)?.store_name ?: AppConstants.storeName
                    val sourceToken = AppConstants.sourceToken

                    result.data?.get(0)?.kycStatus
                    AppConstants.qrStoreName = result.data!![0].store_name
                    AppConstants.qrDataList = result.data
                    // A null merchantId is passed as an empty string, and isHpclMerchant is always
                    // -1 on this path.
                    ScannerViewFragment.startPaymentActivity(fragment = scannerFragment, merchantId = result.data!![0].merchantId ?: "",
                        isHpclMerchant = -1
                    )
                }
            }

            else -> {}
        }
    }
}
