/*
 * Routes a scanned QR string once the scan step reports its outcome. A FAILED resource carries a
 * string resource id that is shown as an error. SUCCESS records the scanned text, marks the QR
 * sale session active, then picks a path by format. Text containing "|" is split into merchant
 * code, second field and mobile number, then validated through qrValidationCoroutine, whose result
 * goes to QrSaleResultHandler. UPI links and strings starting with 000201 become a pair whose
 * second part supplies am, maxAmount and pa. These are turned into amount limits and validated as
 * a VPA QR, whose result goes to DestinationDistributorsCoroutine.
 */
package com.mitetix.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.qrValidationCoroutine
import com.mitetix.dashboard.VpaQrValidationCoroutine
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.AmountDataForUPI
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.QRValidationVPADataResponse
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

/** Branches on scanned QR format (delimited "|" merchant vs "upi://pay?" vs TLV "000201..."), routes accordingly; on failure shows the error message. */
class ScanResultHandler(
    private val scannedText: String,
    private val scannerFragment: ScannerViewFragment,
) : Function1<Resource<*>?, Unit> {
    override fun invoke(k: Resource<*>?) {
        when {
            // The parameter may be null; a null value matches neither branch, so nothing happens.
            k?.status == ResultState.FAILED -> {
                (k?.data as Int?)?.let { scannerFragment.getString(it) }?.let {
                    showErrorDialog(scannerFragment.requireActivity(), it)
                }
            }
            k?.status == ResultState.SUCCESS -> {
                val sourceToken = AppConstants.sourceToken
                AppConstants.lastScannedCode = scannedText
                // This is set before the format is checked, so it stays set even when the
                // merchant-only error is shown.
                SessionState.qrSaleActive = true

                // The "|" check comes before the UPI and TLV checks, so any text containing "|",
                // even a UPI link, takes the merchant path.
                if (scannedText.contains("|")) {
                    val parts = scannedText.split("|")
                    // Fewer than three parts, as in "ABC|INR", cannot fill all three fields, so
                    // the merchant-only error is shown and nothing is validated. Parts after the
                    // third are ignored.
                    if (parts.size < 3) {
                        ScannerViewFragment.showOnlyMerchantError(scannerFragment)
                        return
                    }
                    val merchantCode = parts[0]
                    val ccy = parts[1]
                    val mobileNumber = parts[2]
                    scannerFragment.showLoadingDialog()
                    val vm: HomeViewModel = scannerFragment.homeViewModel
                    val mobile =
                        AppConstants.deviceIdHolder.value
                    val customerId = scannerFragment.homeViewModel.customerIdValue
                    val resultLiveData =
                        MutableLiveData<Result2<Response<List<QrDataResponse>>>>()
                    // The request runs in the view model's scope and delivers its outcome only
                    // through resultLiveData. The next call observes that LiveData with the
                    // fragment as owner.
                    vm.viewModelScope.launch {
                        qrValidationCoroutine(
                            resultLiveData,
                            vm,
                            mobile,
                            customerId,
                            scannedText
                        )
                    }
                    observeInOwner(
                        scannerFragment,
                        resultLiveData, QrSaleResultHandler(scannerFragment)
                    )
                    AppConstants.secondField = ccy
                    AppConstants.merchantCode = merchantCode
                    AppConstants.thirdField = mobileNumber
                } else {
                    // Text that is neither a UPI link nor a 000201 string yields null here and
                    // ends in the merchant-only error.
                    when {
                        scannedText.contains("upi://pay?", ignoreCase = true) -> {
                            scannerFragment.homeViewModel
                            val data = UpiData()

                            // Detect HPCL before parsing parameters
                            val isHPCL = scannedText.contains("@hpcl", ignoreCase = true)

                            // Remove the UPI scheme
                            val cleanedString = scannedText.replace(oldValue = "upi://pay?", newValue = "")

                            // Parse parameters using split("&")
                            cleanedString.split("&").forEach { param ->
                                when {
                                    // These are substring checks tried in this order, so the first
                                    // key found in a parameter wins. The value is everything after
                                    // the first "=", with no URL decoding; for example,
                                    // "pa=shop@bank" gives "shop@bank".
                                    param.contains("pa=") -> data.pa = param.substringAfter(delimiter = "=")
                                    param.contains("pn=") -> data.pn = param.substringAfter(delimiter = "=")
                                    param.contains("productID=") -> data.productId = param.substringAfter(delimiter = "=")
                                    param.contains("productname=") -> data.productName = param.substringAfter(delimiter = "=")
                                    param.contains("am=") -> data.am = param.substringAfter(delimiter = "=")
                                    param.contains("fsmno=") -> data.fsmno = param.substringAfter(delimiter = "=")
                                    param.contains("qrID=") -> data.qrID = param.substringAfter(delimiter = "=")
                                    param.contains("tr=") -> data.transactionRefId = param.substringAfter(delimiter = "=")
                                }
                            }

                            // isHPCL travels as the pair's first element inside parsed to
                            // DestinationDistributorsCoroutine.
                            Pair(isHPCL, data)
                        }
                        scannedText.startsWith(prefix = "000201") -> {
                            scannerFragment.tpapViewModel
                            // The scheme from parseTlvData goes to parseUpiData, whose pair must
                            // match the UPI branch's shape so the shared code below can read
                            // second.am, maxAmount and pa.
                            val scheme = TpapViewModel.parseTlvData(
                                scannedText, 2, listOf("26"), ""
                            )
                            scannerFragment.tpapViewModel
                            TpapViewModel.parseUpiData(scheme)
                        }
                        else -> null
                    }?.let { parsed ->
                        parsed.second.run {
                            // An empty am gives a null amount rather than 0.0, while a non-numeric
                            // one such as "12a" gives 0.0.
                            val amount = am.takeIf { it.isNotEmpty() }?.let {
                                try {
                                    if (it.isNotEmpty()) {
                                        it.toDouble()
                                    } else {
                                        0.0
                                    }
                                } catch (e: NumberFormatException) {
                                    // Invalid amounts count as zero
                                    0.0
                                }
                            }
                            // maxAmount follows the same rule: empty gives null, unparseable gives
                            // 0.0, and "500" gives 500.0.
                            val maxAmt = maxAmount.takeIf { it.isNotEmpty() }?.let {
                                var maxAmt = 0.0
                                try {
                                    if (it.isNotEmpty()) {
                                        maxAmt = it.toDouble()
                                    }
                                } catch (e: NumberFormatException) {
                                    // Invalid maximum amounts count as zero
                                }

                                maxAmt
                            }
                            // UPI links and TLV strings use different range helpers. The first
                            // part of the result holds the limits, and its second part is a flag
                            // passed to AmountDataForUPI.
                            val amountsStrings = when {
                                scannedText.contains("upi://pay?", ignoreCase = true) -> {
                                    scannerFragment.tpapViewModel
                                    TpapViewModel.resolveAmountLimit(amount, maxAmt)
                                }
                                scannedText.startsWith(prefix = "000201") -> {
                                    scannerFragment.tpapViewModel
                                    TpapViewModel.calculateAmountRange(amount, maxAmt)
                                }
                                else -> null
                            }
                            // TLV codes are validated as a UPI link built from the payee address
                            val qrUrl = if (!scannedText.contains("upi://pay?", ignoreCase = true)) {
                                "upi://pay?pa=" + pa
                            } else {
                                scannedText
                            }
                            val limits = amountsStrings?.first
                            // first may be a pair of bounds or a single Double used as both
                            // bounds. Anything else, including a null amountsStrings, gives
                            // Double.MAX_VALUE for both.
                            val range = when (limits) {
                                is Pair<*, *> -> limits
                                is Double -> Pair(limits, limits)
                                else -> Pair(Double.MAX_VALUE, Double.MAX_VALUE)
                            }
                            // Both bounds are cast to Number, so the pair's elements must be
                            // numeric. The flag is false when amountsStrings is null.
                            val amountData = AmountDataForUPI(
                                (range.first as Number).toDouble(),
                                (range.second as Number).toDouble(),
                                amountsStrings?.second ?: false
                            )
                            scannerFragment.showLoadingDialog()
                            val vm: HomeViewModel = scannerFragment.homeViewModel
                            val mobile = AppConstants.deviceIdHolder.value
                            val resultLiveData =
                                MutableLiveData<Result2<Response<List<QRValidationVPADataResponse>>>>()
                            vm.viewModelScope.launch {
                                // The device id holder value is sent as the mobile argument, as on
                                // the delimited path.
                                VpaQrValidationCoroutine(resultLiveData, vm, qrUrl, mobile).load()
                            }
                            // The handler receives the amount bounds, the validated URL and the
                            // whole parsed pair, including the HPCL flag.
                            observeInOwner(
                                scannerFragment,
                                resultLiveData, DestinationDistributorsCoroutine(scannerFragment, amountData, qrUrl, parsed)
                            )
                        }
                    } ?: ScannerViewFragment.showOnlyMerchantError(scannerFragment)
                }
            }
            else -> {}
        }
    }
}
