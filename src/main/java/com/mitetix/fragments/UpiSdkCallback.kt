/*
 * Receives the UPI SDK's reply to a request started from the scanner and turns it into navigation.
 * Both callbacks first dismiss the loading dialog. A failure shows the SDK message, and a null
 * response shows the merchant-only error. A parsed code of "0000" shows the merchant-only message.
 * Otherwise requestCode picks the path: 1 stores the first validation entry's store items in
 * AppConstants.qrDataList and starts the payment activity. 2 opens PayToUpiIdFragment, unless the
 * response code is a key of fragment.extraData.
 */
package com.mitetix.fragments

import com.mitetix.ui.viewmodels.TpapViewModel
import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.model.AmountDataForUPI
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.merchantpayment.PayToUpiIdFragment
import com.mitetix.tpap.model.QRValidationVPADataResponse
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse
import java.util.ArrayList

class UpiSdkCallback(
    private val fragment: ScannerViewFragment,
    private val requestCode: Int,
    private val vpaResponse: Result2.Success<Response<List<QRValidationVPADataResponse>>>,
    private val callback: Pair<Boolean, UpiData>,
    private val merchantName: String,
    private val amountData: AmountDataForUPI?
) : UltraSDKCallBack {

    /**
     * A single shared instance that only closes the dialog, leaving the scanner screen in place.
     */
    object DismissDialogHandler : (Any?) -> Unit {
        override fun invoke(dialog: Any?) {
            (dialog as Dialog).dismiss()
        }
    }

    // Closes the dialog and leaves the scanner screen
    class DismissAndGoBackHandler(private val fragment: ScannerViewFragment) : (Any?) -> Unit {
        override fun invoke(dialog: Any?) {
            (dialog as Dialog).dismiss()
            fragment.popBackStack(1)
        }
    }

    /**
     * The throwable is not used, and the dialog text is the response message, which may be null.
     */
    override fun onFailure(response: USDKResponse?, e: Throwable?) {
        fragment.dismissLoadingDialog()
        fragment.activity?.let { showErrorDialog(it, response?.message) }
    }

    override fun onResponse(response: USDKResponse?) {
        fragment.dismissLoadingDialog()

        if (response == null) {
            ScannerViewFragment.showOnlyMerchantError(fragment)
            return
        }

        val parsedResult = TpapViewModel.parseMobileAppResult(response)

        // When the parsed map's "code" entry equals "0000", the request-code branches below are
        // skipped entirely.
        if (parsedResult["code"] == "0000") {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                fragment.getString(R.string.only_merchant_transaction_allowed),
                DismissDialogHandler
            )
            return
        }

        // A request code other than 1 or 2 produces no action after the dialog is dismissed.
        when (requestCode) {
            1 -> {
                // This is false only when response.response equals "36". Any other value,
                // including null, gives true.
                val isStaticMerchant = response.response != "36"

                val data = ArrayList<QrDataResponse>().apply {
                    add(
                        QrDataResponse(
                            store_Items = vpaResponse.data?.data?.get(0)
                                ?.store_Items
                        )
                    )
                }
                // Stored in shared static state for the payment activity, replacing any earlier
                // list.
                AppConstants.qrDataList = data

                // isHpclMerchant receives the request code, which is always 1 in this branch.
                ScannerViewFragment.startPaymentActivity(fragment = fragment, upiData = callback,
                    isUpi = isStaticMerchant,
                    merchantId = vpaResponse.data?.data?.get(0)?.merchantId ?: "",
                    isHpclMerchant = requestCode
                )
            }

            2 -> {
                if (fragment.homeViewModel.isUpiEnabled) {
                    // extraData maps response codes to messages. A matching code shows its
                    // message, and closing that dialog leaves the scanner screen.
                    if (fragment.extraData.containsKey(response.response)) {
                        fragment.activity?.let {
                            showErrorDialogWithCallback(
                                it,
                                fragment.extraData[response.response],
                                DismissAndGoBackHandler(fragment)
                            )
                        }
                    } else {
                        // With a null amountData, the amount and editable entries are null. The
                        // merchant name is passed lowercased.
                        val payToUpiIdFragment = PayToUpiIdFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_1" to parsedResult["Mask Name"],
                                "INTENT_DATA_2" to parsedResult["code"],
                                "INTENT_DATA_3" to merchantName.lowercase(),
                                "INTENT_DATA_4" to amountData?.fromAmount,
                                "INTENT_DATA_5" to amountData?.toAmount,
                                "INTENT_DATA_6" to amountData?.isAmountEditable,
                                "INTENT_DATA_7" to callback.second.transactionRefId,
                                "WHICH_ACTIVITY" to ScannerViewFragment::class.java.name
                            )
                        }
                        fragment.showFragment(
                            payToUpiIdFragment,
                            backStackName = PayToUpiIdFragment::class.java.name
                        )
                    }
                } else {
                    // UPI was disabled after the request was made, so the payment is refused.
                    ScannerViewFragment.showOnlyMerchantError(fragment)
                }
            }
        }
    }
}
