package com.mitetix.tpap.scanpay

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.b0
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.ContainerBinding
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.zxing.Result
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq
import com.karumi.dexter.Dexter
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

class ScanAndPayFragment : ScanAndPayHiltFragment(), ZXingScannerView.ResultHandler {

    /**
     * Stays null until onViewCreated binds the inflated view.
     */
    private var binding: ContainerBinding? = null
    val viewModel: TpapViewModel by activityViewModels()
    /**
     * Created in onViewCreated, so it is null before then; this is why onError and onStop reach it
     * through safe calls.
     */
    private var scannerView: ZXingScannerView? = null
    /**
     * Maps SDK response codes to replacement error texts. Both onFailure handlers use an entry
     * only when the code is a key and otherwise keep the SDK's own message.
     */
    var responseMessages: HashMap<String?, String?> = hashMapOf()

    override fun handleResult(result: Result?) {
        // A null result gives null text, which matches neither branch below and ends in the
        // merchant-only dialog.
        val scannedData = result?.text
        Timber.d("UPI QR Code scanned data: $scannedData")
        when {
            // Static QR code (contains upi://pay?)
            scannedData?.contains("upi://pay?", ignoreCase = true) == true -> {

                val queryString = scannedData.substring(
                    scannedData.indexOf("upi://pay?", ignoreCase = true) + "upi://pay?".length
                )
                // Tokens that do not split into exactly one key and one value are dropped, e.g.
                // "tn=a=b", and a repeated key keeps its last value. Values stay raw as scanned.
                val queryParams = queryString.split("&").mapNotNull {
                    it.split("=").let { pair ->
                        if (pair.size == 2) pair[0] to pair[1] else null
                    }
                }.toMap()

                // A missing am or "absent" gives null, and an unparsable value gives 0.0, e.g.
                // am=12.5 gives 12.5 and am=xyz gives 0.0; mam below follows the same rule.
                val am = queryParams["am"]?.let {
                    if (!it.equals("absent", ignoreCase = true)) it.toDoubleOrNull() ?: 0.0 else null
                }
                val mam = queryParams["mam"]?.let {
                    if (!it.equals("absent", ignoreCase = true)) it.toDoubleOrNull() ?: 0.0 else null
                }

                // The reference becomes the note handed to startPayment, and "absent" turns it
                // into null.
                val tr = queryParams["tr"]?.let {
                    if (!it.equals("absent", ignoreCase = true)) it else null
                }

                val ranges = TpapViewModel.resolveAmountLimit(am, mam)
                println("ranges: $ranges")

                // A missing pa becomes an empty payee address.
                startPayment(queryParams["pa"].orEmpty(), queryParams["am"].orEmpty(), ranges, tr)
            }

            // Starts with 000201
            scannedData?.startsWith("000201") == true -> {
                // The payload is parsed in two TpapViewModel steps, and only the UPI fields from
                // the second step are used.
                val data = TpapViewModel.parseTlvData(scannedData, 2, listOf("26"), "")
                val (_, upiData) = TpapViewModel.parseUpiData(data)

                // Determine amount, handling empty values
                val amount = if (upiData.am.isNotEmpty()) upiData.am.toDoubleOrNull() ?: 0.0 else null

                // Determine maxAmount or mam, handling empty values
                val mam =
                    if (upiData.maxAmount.isNotEmpty()) upiData.maxAmount.toDoubleOrNull() ?: 0.0 else null

                // Calculate amount range
                val ranges = TpapViewModel.calculateAmountRange(amount, mam)

                // Start payment
                if (upiData.pa.isEmpty()) {
                    // Without a payee address there is nothing to validate, so the invalid-QR
                    // dialog is shown and dismissing it leaves the scanner.
                    requireActivity().showErrorDialogWithCallback(getString(R.string.invalid_qr)) {
                        it.dismiss()
                        popBackStack(1)
                    }
                } else {
                    startPayment(upiData.pa, upiData.am, ranges, "")
                }

            }

            else -> {
                // Covers any other content, including a null scan result.
                requireActivity().showErrorDialogWithCallback(getString(R.string.only_merchant_transaction_allowed)) {
                    it.dismiss()
                    popBackStack(1)
                }
            }
        }

    }

    /**
     * A retry goes straight to the settings dialog for the camera permission.
     */
    override fun onRetry() {
        showPermissionSettingsDialog("camera")
    }

    /**
     * The message is ignored, and scanning resumes with this fragment as the handler, but only
     * once the scanner view exists.
     */
    override fun onError(message: String) {
        scannerView?.let {
            it.setResultHandler(this)
            it.startCamera()
        }
    }


    /**
     * Chains two SDK calls: profile id lookup, then validation of address b. The range c and the
     * note d are passed untouched to VpaValidationCallback.
     */
    fun startPayment(
        b: String, s1: String, c: Pair<Any, Boolean>, d: String?
    ) {
        viewModel.sdkManager?.getProfileId(GetProfileIdReq(),
            RequestCodes.GET_PROFILE_ID.requestCode,
            object : UltraSDKCallBack {
                override fun onFailure(response: USDKResponse?, e: Throwable?) {
                    dismissLoadingDialog()
                    // The SDK message is kept unless responseMessages has a replacement for the
                    // response code.
                    var message = response?.message
                    if (responseMessages.containsKey(response?.response)) {
                        message = responseMessages[response?.response]
                    }
                    activity?.let { activity ->
                        activity.showErrorDialogWithCallback(message) {
                            it.dismiss()
                            popBackStack(1)
                        }
                    }
                }

                override fun onResponse(response: USDKResponse?) {
                    // A null response or a null reqCode ends the flow silently, with no dialog.
                    response?.let { sdkResp ->
                        if (sdkResp.reqCode != null) {
                            val userProfileId = sdkResp.userProfile
                            // An empty profile id means no linked account; return stops before any
                            // address validation.
                            if (userProfileId.isEmpty()) {
                                activity?.let { act ->
                                    act.showErrorDialogWithCallback(
                                        act.getString(R.string.no_account_linked_with_this_number)
                                    ) {
                                        it.dismiss()
                                        popBackStack(1)
                                    }
                                }
                                return
                            }
                            // The profile id is set on the SDK before validateVPA is called.
                            viewModel.sdkManager?.setProfileID(userProfileId)
                            val request = ValidateVirtualAddressReq()
                            request.virtualAddress = b
                            if (viewModel.sdkManager != null) {
                                // The sequence number is set only when an SDK manager is present.
                                request.seqNo = b0.r()
                            }
                            // The reply goes to VpaValidationCallback, which receives this
                            // fragment for dialogs, navigation and responseMessages.
                            viewModel.sdkManager?.validateVPA(request,
                                RequestCodes.VALIDATE_VPA.requestCode,
                                VpaValidationCallback(this@ScanAndPayFragment, c, b, d))
                        }
                    }
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each fragment instance with an empty message map.
        responseMessages = hashMapOf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the bottom navigation and QR image again when the fragment is torn down.
        getBottomNavLayout().visibility = View.GONE
        getQrImage().visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the camera permission is checked again after the fragment
        // returns to the foreground.
        Dexter.withContext(requireActivity()).withPermission(Manifest.permission.CAMERA)
            .withListener(getSinglePermissionListener()).check()
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera whenever the fragment stops being visible.
        scannerView?.stopCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContainerBinding.bind(view)
        bindViews()
        // Leaves only the logo visible in the shared header while scanning.
        getLogoImage().visibility = View.VISIBLE
        getTitleText().visibility = View.GONE
        getNotificationBadge().visibility = View.GONE
        getProfileImage().visibility = View.GONE
        getProfileIconTwo().visibility = View.GONE
        getMicIcon().visibility = View.GONE
        getBottomNavLayout().visibility = View.GONE
        getQrImage().visibility = View.GONE
        scannerView = object : ZXingScannerView(activity) {}
        // The scanner fills the frame container, and the binding is null-safe here only by
        // construction.
        binding?.frameContainer?.addView(scannerView)
        // Creates singlePermissionListener, which the Dexter camera check in onStart needs.
        createSinglePermissionListener()
    }

}
