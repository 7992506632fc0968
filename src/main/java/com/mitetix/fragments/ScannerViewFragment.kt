/*
 * Shows a full-screen QR camera scanner, hands each decoded text to ScanResultHandler, and routes
 * validated merchant data into one of three payment activities. The scanner view is built anew in
 * onStart and removed in onStop. In between, onResume starts the camera with this fragment as
 * result handler and onPause stops it, so the camera runs only while the fragment is resumed. The
 * bottom navigation, QR image and notification badge are hidden on resume and shown again on stop.
 * The companion helpers take the fragment explicitly, write validated store data into
 * AppConstants, and build the payment Intent from the fragment's launch arguments.
 */
package com.mitetix.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.ProductCategory
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ContentFrameBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.lubes.LubesFragment
import com.mitetix.lubes.LubesPaymentOptionsActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.paybyqr.PaymentOptionsAppuActivity
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.QRValidationVPADataResponse
import com.mitetix.tpap.upibinding.UpiDeviceBindingFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.CodiViewFinderView
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

class ScannerViewFragment : ScannerViewFragmentBase(), ZXingScannerView.ResultHandler, Animation.AnimationListener {
    private lateinit var binding: ContentFrameBinding
    /**
     * Launch argument INTENT_DATA_1; when true the payment goes to PaymentOptionsAppuActivity,
     * unless the lubes source overrides it.
     */
    private var isAppuPayment: Boolean = false
    /**
     * Launch argument INTENT_DATA_2, compared case-insensitively with LubesFragment's simple name
     * to pick the lubes payment screen; empty when absent.
     */
    private var sourceClassName: String = ""


    /**
     * Nullable because it exists only between onStart and onStop; each onStart replaces it with a
     * new instance.
     */
    private var scannerView: ZXingScannerView? = null

    var extraData: HashMap<String, String> = hashMapOf()


    val homeViewModel by activityViewModels<HomeViewModel>()

    val tpapViewModel by activityViewModels<TpapViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to false and an empty source, a pair that selects
        // PaymentOptionsActivity.
        isAppuPayment = arguments?.getBoolean("INTENT_DATA_1") ?: false
        sourceClassName = arguments?.getString("INTENT_DATA_2") ?: ""
        extraData = hashMapOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentFrameBinding.bind(view)
        bindViews()
        setTitle(0, getString(R.string.pay_by_qrs))
        titleText.visibility = View.VISIBLE
        logoImage.visibility = View.GONE
        setupToolbar()
        setProfileVisibility(View.GONE)
        // While a refresh is pending, the host's back button pops one back-stack entry.
        if (homeViewModel.pendingRefresh) {
            requireActivity().findViewById<View>(R.id.ivBack).setThrottledClickListener {
                popBackStack(1)
            }
        }
        // The listener must exist before the Dexter check below, which receives it through
        // getSinglePermissionListener.
        createSinglePermissionListener()

        Dexter.withContext(requireActivity()).withPermission(Manifest.permission.CAMERA)
            .withListener(getSinglePermissionListener()).check()
    }

    /** The host's back button leads out of the scanner (the title and logo are set just before). */
    private fun setupToolbar() {
        requireActivity().findViewById<View>(R.id.ivBack)?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // A new view is built on each start, with a square, rounded, laser-enabled finder over the
        // mask colour. onStop removes it from the frame, so repeated starts do not stack views.
        scannerView = object : ZXingScannerView(activity) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CodiViewFinderView(context).apply {
                    setMaskColor(resources.getColor(R.color.viewfinder_mask))
                    setSquareViewFinder(true)
                    setBorderCornerRounded(true)
                    setLaserEnabled(true)
                    setupViewFinder()
                }
            }
        }
        binding.frame.addView(scannerView)

    }

    /**
     * These are hidden here and shown again in onStop, so they stay hidden while the scanner is on
     * screen.
     */
    override fun onResume() {
        super.onResume()
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
        notificationBadge.visibility = View.GONE
        // Runs on every resume, pairing with stopCamera in onPause.
        scannerView?.run {
            setResultHandler(this@ScannerViewFragment)
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    /**
     * Called with each decoded code; the text is logged, wrapped in a Resource and observed
     * through ScanResultHandler together with this fragment.
     */
    override fun handleResult(rawResult: Result) {
        trackEvent("QR_Sale_Start")
        val data = rawResult.text
        Log.i("QR Data:", data)
        val handleQRLiveData = MutableLiveData<Resource<Int>>()
        if (data.isEmpty() && !data.contains("|") && !data.contains("upi://pay?")) {
            handleQRLiveData.postValue(Resource(ResultState.FAILED, R.string.invalid_qr, ""))
        } else {
            handleQRLiveData.postValue(Resource(ResultState.SUCCESS, 1000, null))
        }
        // postValue delivers on the main thread later, and LiveData hands its latest value to a
        // newly active observer, so posting before observing does not lose the result.
        observeInOwner(handleQRLiveData, ScanResultHandler(data, this))
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Asks the user to grant camera access from the settings screen.
     */
    override fun onRetry() {
        showPermissionSettingsDialog("camera")
    }

    /**
     * The camera is restarted for every error. Only the READ_PHONE_STATE message also opens device
     * binding, and only when UPI is not yet initiated.
     */
    override fun onError(message: String) {
        scannerView?.run {
            setResultHandler(this@ScannerViewFragment)
            startCamera()
        }
        if (message == Manifest.permission.READ_PHONE_STATE) {
            if (!homeViewModel.isUpiInitiated) {
                showFragment(UpiDeviceBindingFragment())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        scannerView?.let { binding.frame.removeView(it) }
        bottomNavLayout.visibility = View.VISIBLE
        qrImage.visibility = View.VISIBLE
        notificationBadge.visibility = View.VISIBLE
        // Both view-all flags are rebuilt from shared preferences, with each missing key read as
        // true. With no stored keys, setViewAllMyHp gets !true = false, and since viewAllMyHPFlag
        // reads true, setViewAllMyVehicle also gets false.
        homeViewModel.setViewAllMyHp(
            !homeViewModel.repository.prefs.sharedPreferences.getBoolean(
                "viewAllMyVehicleFlag", true
            )
        )
        if (homeViewModel.repository.prefs.sharedPreferences.getBoolean(
                "viewAllMyHPFlag", true
            )
        ) {
            homeViewModel.setViewAllMyVehicle(false)
        }
    }


    companion object {
        /**
         * Applies a VPA validation response. It records the store name, rejects E_20 QR codes
         * whose store lacks item 2, then stores the item list and opens the payment screen with
         * the first entry's merchant id.
         */
        fun handleValidationResponse(
            fragment: ScannerViewFragment,
            result: Response<List<QRValidationVPADataResponse>>,
            upiData: Pair<Boolean, UpiData>? = null,
            isHpclMerchant: Int
        ) {
            // Set before any check, so it stays true even when the E_20 branch rejects the store.
            SessionState.storeResponseReceived = true
            result.data?.getOrNull(index = 0)?.store_name?.let {
                AppConstants.storeName = it
            }
            if (AppConstants.qrType == ProductCategory.E_20) {
                // Only stores that list the item with id 2 may continue
                val isLubesStoreValid =
                    result.data?.getOrNull(index = 0)?.store_Items?.any { it.item_Id == 2 }
                // Only an explicit false stops here; a null from missing data or items lets the
                // flow continue. Example: items with ids 1 and 3 give false, so the error dialog
                // appears if the response has a message, and the method returns without starting
                // payment.
                if (isLubesStoreValid == false) {
                    result.message?.let {
                        fragment.requireActivity().showErrorDialogWithCallback(
                            it,
                            ScannerDialogDismissHandler(fragment)
                        )
                    }
                    Timber.tag("message")
                    Timber.d(result.altMessage, "message")
                    return
                }
            }
            // The list holds exactly one entry, carrying the first store's items or null.
            val qrDataList = ArrayList<QrDataResponse>()
            qrDataList.add(QrDataResponse(store_Items = result.data?.getOrNull(index = 0)?.store_Items))
            // Falls back to an empty name, whereas storeName above keeps its previous value when
            // the response has none.
            AppConstants.merchantStoreName = result.data?.getOrNull(index = 0)?.store_name ?: ""
            AppConstants.qrDataList = qrDataList
            startPaymentActivity(
                fragment = fragment,
                upiData = upiData,
                merchantId = result.data?.getOrNull(index = 0)?.merchantId ?: "",
                isHpclMerchant = isHpclMerchant
            )
        }

        /**
         * Shows the only-merchant message, and closing it is handled by
         * ScannerDialogDismissHandler.
         */
        fun showOnlyMerchantError(fragment: ScannerViewFragment) {
            fragment.requireActivity().showErrorDialogWithCallback(
                fragment.getString(R.string.only_merchant_transaction_allowed),
                ScannerDialogDismissHandler(fragment)
            )
        }

        fun startPaymentActivity(
            fragment: ScannerViewFragment,
            upiData: Pair<Boolean, UpiData>? = null,
            isUpi: Boolean = false,
            merchantId: String = "",
            isHpclMerchant: Int
        ) {
            // Later checks override earlier ones: PaymentOptionsActivity by default, then Appu,
            // then lubes. For example, isAppuPayment true with sourceClassName "lubesfragment"
            // still opens LubesPaymentOptionsActivity.
            var intent = Intent(fragment.requireContext(), PaymentOptionsActivity::class.java)

            if (fragment.isAppuPayment) {
                intent = Intent(fragment.requireContext(), PaymentOptionsAppuActivity::class.java)
            }
            if (fragment.sourceClassName.equals(LubesFragment::class.java.simpleName, true)) {
                intent = Intent(fragment.requireContext(), LubesPaymentOptionsActivity::class.java)
                intent.putExtra("REMARKS", "")
                intent.putExtra("LUBES_CART_ID", "")
                intent.putExtra("PAY_LATER_ORDER_ID", "")
                intent.putExtra("PAY_LATER", "")
                intent.putExtra("IS_DIRECT_LUBES_QR", true)
            }
            // The merchant id is written into the UpiData object itself before it is attached.
            // Amount editing is enabled whether or not UPI data is given.
            upiData?.let {
                it.second.merchantId = merchantId
                intent.putExtra("IS_HPCL", upiData.first)
                intent.putExtra("IS_UPI", isUpi)
                intent.putExtra("UPI_DATA", it.second)
                intent.putExtra("IS_AMOUNT_EDITABLE", true)
            } ?: intent.putExtra("IS_AMOUNT_EDITABLE", true)

            intent.putExtra("QR_TYPE", AppConstants.qrType.value)
            intent.putExtra("IS_HPCL_MERCHANT", isHpclMerchant)
            intent.putExtra("MERCHANT_ID", merchantId)

            // Null when no UPI data was passed.
            intent.putExtra("TRANSACTION_REF_ID", upiData?.second?.transactionRefId)
            // "12" gives 12, an empty string becomes null and gives -1, "12a" throws
            // NumberFormatException and gives -1, and no UPI data also gives -1.
            intent.putExtra("PRODUCT_ID", try {
                upiData?.second?.productId?.ifEmpty { null }?.toInt() ?: -1
            } catch (e: NumberFormatException) {
                -1
            })
            fragment.startActivity(intent)
        }
    }

}
