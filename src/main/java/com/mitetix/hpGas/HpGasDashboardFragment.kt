/*
 * Shows the LPG dashboard as a three-column grid of service tiles and turns each tile's message
 * string into a new screen, a dialog or a background request. onViewCreated builds the adapter,
 * sets which tiles are enabled, registers the activity-result launcher and starts the consumer
 * lookup, whose result goes to a handler object. onMessage then reads the public vars userId,
 * consumerData, mobileCode and errorMessage to decide whether a tile may go ahead. The e-KYC flow
 * runs from onMessage to a details request, then launchEkyc starts KycActivity, and onEkycResult
 * saves what comes back. Both view models are activity-scoped, so their state is shared with the
 * other screens of the same activity.
 */
package com.mitetix.hpGas

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.ProductCategory
import com.mitetix.dashboard.consumerDataFromMobileNumber
import com.mitetix.dashboard.fetchAppuProductsInto
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.RecyclerBinding2
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.adapters.HomeListAdapter
import com.mitetix.hpGas.communication.MessageListener
import com.mitetix.interfaces.AppuProductsListener
import com.mitetix.model.EkycResult
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import com.mitetix.model.apu.AppuProductListResponse
import com.mitetix.model.apu.AppuProducts
import com.mitetix.model.ekycdetails.EkycDetailsResponse
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.CancelBookingFragment
import com.mitetix.ui.viewmodels.doGetSuvidhaDetailsContinuation
import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.LpgGetEkycDetailsCoroutine
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.webview.WebViewFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evmevel.xopaar.activities.KycActivity
import kotlinx.coroutines.launch
import timber.log.Timber

class HpGasDashboardFragment : HpDashboardBaseFragment(), MessageListener,
    AppuProductsListener {
    companion object {
        const val DEFAULT_CODE: Int = 0

        /**
         * Hides the save button and looks up the consumer by the entered number.
         */
        @JvmStatic
        fun submitDialogInput(
            saveBtn: AppCompatButton, sdkEdit: EditText,
            fragin: HpGasDashboardFragment,
            launchEkyc: (String) -> Unit, dialog: Dialog
        ) {
            // The save button is hidden before the lookup starts, so a second tap cannot start a
            // second lookup while this one runs.
            saveBtn.visibility = View.INVISIBLE
            // An empty field leaves the number as "", and the lookup still runs with that empty
            // value.
            var mobileNumber = ""
            if (sdkEdit.text.isNotEmpty()) {
                // Trimming happens before the slashes are removed, so " 98/76 " becomes "98/76"
                // and then "9876".
                mobileNumber = sdkEdit.text.toString().trim().replace("/", "")
            }

            // The lookup's LiveData is observed by a PaymentErrorHandler, which gets the fragment,
            // the e-KYC launch callback, the cleaned number and the dialog so it can act on the
            // result.
            fragin.observeInOwner(
                fragin.homeViewModel.lookupByMobile(mobileNumber),
                PaymentErrorHandler(
                    fragin,
                    launchEkyc,
                    mobileNumber,
                    dialog
                )
            )

        }
    }

    /**
     * Used as the Timber tag when launchEkyc logs a caught exception.
     */
    val logTag = HpGasDashboardFragment::class.java.simpleName
    lateinit var binding: RecyclerBinding2
    /**
     * Both view models are scoped to the activity, so values such as uniqueConsumerId and
     * suvidhaClubConsumer are shared with sibling fragments.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel by activityViewModels<LPGViewModel>()
    var adapter: HomeListAdapter? = null
    var userId: String? = null
    /**
     * It is lateinit, so the refill-cancel branch reads it only behind a userId != null check;
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var consumerData: Data
    /**
     * Compared against "005" to pick the error text when userId is null.
     */
    var mobileCode: String? = null
    /**
     * It stays null until onViewCreated registers it, and launchEkyc's safe call skips the launch
     * while it is null.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * onEkycResult uses it with !!, so it must be set before a KYC result arrives.
     */
    var kycViewModel: KycStepsViewModel? = null
    var errorMessage: String? = null
    var errorCode: String = ""

    override fun onAppuProducts(products: AppuProducts) {
        // Opens the distributor screen for the chosen product and passes this class's simple name
        // as the origin, along with the product's name and code.
        showFragment(
            LpgDistributorFragment().apply {
                arguments = bundleOf(
                    "COMING_FROM" to HpGasDashboardFragment::class.java.simpleName,
                    "appuProductName" to products.itemName,
                    "appuProductId" to products.cdcmSCode
                )
            }
        )
    }

    override fun onRetry() {
        // Explains that camera access is needed and offers a way to the app settings.
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("This app requires access to Camera to proceed. Go to Settings to grant access.")
        builder.setPositiveButton(
            "Open Settings",
            DialogClickListener(this, 0)
        )
        builder.setNeutralButton(
            "Cancel",
            com.zenrovex.indiasdk.NoOpDialogClickListener(2)
        )
        // The dialog cannot be cancelled, so the user has to pick one of its two buttons to close
        // it.
        builder.create().apply {
            setCancelable(false)
            show()
        }
    }

    override fun onMessage(message: String) {
        // The keys are the same tile names used in the adapter's typeEnabled map; an unknown
        // message falls through and does nothing.
        when (message) {
            "HP_GAS_E_KYC" -> {
                // A non-null userId is the only gate here; with no user, only mobileCode "005"
                // produces a message, and any other code does nothing.
                if (userId != null) {
                    // Devices below Android 10 (API 29) get an error dialog and go no further.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        activity?.let {
                            showErrorDialogWithCallback(
                                it,
                                getString(R.string.ekyc_support_error),
                                DialogDismisser
                            )
                        }
                        return
                    }

                    val pm = requireContext().packageManager
                    // getPackageInfo throws NameNotFoundException when the package is absent, and
                    // the catch turns that into false.
                    val isFacerdInstalled = try {
                        pm.getPackageInfo("in.gov.uidai.facerd", 0) != null
                    } catch (_: PackageManager.NameNotFoundException) {
                        false
                    }

                    if (!isFacerdInstalled) {
                        activity?.let {
                            showErrorDialogWithCallback(
                                it,
                                getString(R.string.download_facerd),
                                FaceRdDownloadListener(this)
                            )
                        }
                        return
                    }

                    // A fresh LiveData is made on each tap, so every tap starts its own request
                    // and observer; a value set before observing is kept by LiveData and delivered
                    // once the observer is attached.
                    showLoadingDialog()
                    val model = lpgViewModel
                    val ekycDetails = MutableLiveData<Pair<EkycDetailsResponse?, String?>?>()
                    model.viewModelScope.launch { model.LpgGetEkycDetailsCoroutine(ekycDetails) }
                    observeInOwner(
                        ekycDetails,
                        EkycResponseHandler(this)
                    )
                } else {
                    if (mobileCode == "005") {
                        activity?.let {
                            showErrorDialog(
                                it,
                                getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    }
                }
            }
            "HP_GAS_LPG_KYC_UPDATE" -> {
                // This tile always shows the different-mobile-number error after logging the
                // event, whatever userId holds.
                trackEvent("LPG_KYC")
                activity?.let {
                    showErrorDialog(
                        it,
                        getString(R.string.lpg_mobile_no_different)
                    )
                }
            }
            "HP_GAS_BOOKING" -> {
                // Passes this class's full name as the back stack name, which most other tiles do
                // not.
                showFragment(
                    LpgBookingFragment(),
                    backStackName = HpGasDashboardFragment::class.java.name
                )
            }
            "HP_GAS_MAKE_PAYMENT" -> {
                showFragment(MakePaymentFragment())
            }
            "HP_GAS_LPG_PROFILE" -> {
                // Same gate as the other user tiles: with no user, code "005" shows the fixed
                // message, and otherwise errorMessage is shown, where toString turns a null
                // message into the text "null".
                if (userId != null) {
                    showFragment(LpgProfileFragment())
                } else {
                    if (mobileCode == "005")
                        activity?.let {
                            showErrorDialog(
                                it,
                                getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    else {
                        showErrorDialog(requireActivity(), errorMessage.toString())
                    }
                }
            }
            "HP_GAS_BOOKING_HISTORY" -> {
                if (userId != null) {
                    showFragment(OrderHistoryFragment())
                } else {
                    if (mobileCode == "005")
                        activity?.let {
                            showErrorDialog(
                                it,
                                getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    else {
                        showErrorDialog(requireActivity(), errorMessage.toString())
                    }
                }
            }
            "HP_GAS_APPU" -> {
                // The product list is loaded into its own LiveData, and ProductsResponseHandler
                // receives the outcome.
                showLoadingDialog()
                val model = homeViewModel
                val appuProducts = MutableLiveData<Result2<Response<AppuProductListResponse>>>()
                model.viewModelScope.launch { model.fetchAppuProductsInto(appuProducts) }
                observeInOwner(
                    appuProducts,
                    ProductsResponseHandler(this)
                )
            }
            "NPCI_BASE" -> {
                // The page lives on the API host; the system property backend.url (the stand-in server) replaces it.
                showFragment(WebViewFragment().apply {
                    // The page address is the backend.url system property, or its default, with
                    // "/Files/NPCI_BASE.html" appended; the title comes from Type.NPCI_BASE.
                    arguments = bundleOf("INTENT_DATA_1" to System.getProperty("backend.url", "https://customerapi.example/") + "/Files/NPCI_BASE.html", "INTENT_DATA_2" to Type.NPCI_BASE.title)
                }, backStackName = HpGasDashboardFragment::class.java.name )
            }
            "HP_GAS_CANCEL_REFIL_BOOKING" -> {
                // Decision by the two flags: invalid for payment and not within five minutes shows
                // "There is no open booking"; within five minutes shows the wait message; valid
                // for payment and past five minutes opens the cancel screen.
                if (userId != null) {
                    if (!consumerData.isValidForPayment) {
                        if (!consumerData.lPGCODLessThanFiveMin) {
                            activity?.let {
                                showErrorDialog(
                                    it,
                                    "There is no open booking"
                                )
                            }
                            return
                        }
                    }
                    // When this flag is set, the wait message is shown even if the booking is
                    // valid for payment.
                    if (consumerData.lPGCODLessThanFiveMin) {
                        activity?.let {
                            showErrorDialog(
                                it,
                                getString(R.string.please_cancel_booking_after_5_minutes)
                            )
                        }
                    } else {
                        // The eleven arguments are positional keys INTENT_DATA_1 to 11; nullable
                        // values become "" for orderNo, while toString on a null distributor
                        // contact gives "null".
                        showFragment(CancelBookingFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_1" to consumerData.uniqueConsumerId,
                                "INTENT_DATA_2" to (consumerData.orderNo ?: ""),
                                "INTENT_DATA_3" to consumerData.consumerNumber.toString(),
                                "INTENT_DATA_4" to consumerData.distributorDetails?.distributorName,
                                "INTENT_DATA_5" to consumerData.distributorDetails?.distributorAddress,
                                "INTENT_DATA_6" to consumerData.distributorDetails?.distributorContact.toString(),
                                "INTENT_DATA_7" to consumerData.cylinderType,
                                "INTENT_DATA_8" to consumerData.refillPaymentAmount.toString(),
                                "INTENT_DATA_9" to consumerData.queryRefNo.toString(),
                                "INTENT_DATA_10" to consumerData.consumerPhone1,
                                "INTENT_DATA_11" to consumerData.consumerName
                            )
                        })
                    }
                } else {
                    if (mobileCode == "005")
                        activity?.let {
                            showErrorDialog(
                                it,
                                getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    else {
                        showErrorDialog(requireActivity(), errorMessage.toString())
                    }
                }
            }
            "HP_GAS_NEW_LPG_CONNECTION" -> {
                /**
                 * New LPG connection
                 */
                showFragment(
                    LpgConnectionRequestFragment()
                )
            }
            "HP_GAS_BOOKING_STATUS" -> {
                // This tile checks only mobileCode, not userId, so it opens BookingStatusFragment
                // even when no user is loaded.
                if (mobileCode == "005")
                    activity?.let {
                        showErrorDialog(
                            it,
                            getString(R.string.lpg_mobile_no_different)
                        )
                    }
                else
                showFragment(BookingStatusFragment())
            }
            "SUVIDHA_CLUB" -> {
                // The navigation action is built before the request, so the handler can use it
                // once the Suvidha details arrive.
                val navigationAction = ProfileNavigationAction(this)
                showLoadingDialog()
                val model = lpgViewModel
                val suvidhaDetails = MutableLiveData<Pair<SuvidhaDetailsResponse?, String?>>()
                // Works like the e-KYC request: a coroutine in the view model's scope fills a
                // per-tap LiveData that SuvidhaDetailsHandler observes.
                model.viewModelScope.launch { model.doGetSuvidhaDetailsContinuation(suvidhaDetails) }
                observeInOwner(
                    suvidhaDetails,
                    SuvidhaDetailsHandler(this, navigationAction)
                )
            }
            "HP_GAS_ONE_TOUCH_SOLUTION" -> {
                if (userId != null) {
                    com.payu.custombrowser.util.d_2.y0(
                        requireActivity().supportFragmentManager,
                        R.navigation.suvidha_nav_graph
                    )
                } else {
                    com.payu.custombrowser.util.d_2.y0(
                        requireActivity().supportFragmentManager,
                        R.navigation.suvidha_nav_graph
                    )
                }
            }
        }
    }

    override fun onError(message: String) {
        // Only the "android.permission.CAMERA" message is handled; it sets the shared
        // AppConstants.currentCategory to APPU before opening the scanner, and any other message
        // is ignored.
        if (message == "android.permission.CAMERA") {
            AppConstants.currentCategory = ProductCategory.APPU
            showFragment(ScannerViewFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // When a user is known, the listed tiles are switched on again each time the screen
        // resumes.
        if (userId != null) {
            // A new map is assigned, so typeEnabled afterwards holds only these seven keys.
            adapter?.typeEnabled = hashMapOf(
                "HP_GAS_CANCEL_REFIL_BOOKING" to true,
                "HP_GAS_LPG_PROFILE" to true,
                "HP_GAS_BOOKING_HISTORY" to true,
                "HP_GAS_ONE_TOUCH_SOLUTION" to true,
                "HP_GAS_APPU" to true,
                "HP_GAS_E_KYC" to true,
                "HP_GAS_BOOKING_STATUS" to true
            )
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        // The flag lives in the activity-scoped model, so clearing it here keeps it from carrying
        // over to the next visit.
        homeViewModel.setViewAllMyHp(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerBinding2.bind(view)
        bindViews()
        binding.topHeader.headerTitle.text = getString(R.string.title_hp_gas)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // Three columns, while FullSpanSizeLookup decides the span of each item.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        val lookup = FullSpanSizeLookup()
        layoutManager.spanSizeLookup = lookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        // "Y" is matched without regard to case; null, empty or any other value takes the else
        // branch.
        if (!lpgViewModel.suvidhaClubConsumer.isNullOrEmpty() && lpgViewModel.suvidhaClubConsumer.equals("Y", ignoreCase = true)) {
            adapter = HomeListAdapter(
                arrayOf(
                    HomeFragmentListData(Type.HP_GAS_BOOKING, R.drawable.gas_booking),
                    HomeFragmentListData(Type.HP_GAS_MAKE_PAYMENT, R.drawable.make_payment),
                    HomeFragmentListData(Type.HP_GAS_BOOKING_STATUS, R.drawable.ic_booking_status),
                    HomeFragmentListData(Type.HP_GAS_ONE_TOUCH_SOLUTION, R.drawable.ic_one_touch_solution),
                    HomeFragmentListData(Type.SUVIDHA_CLUB, R.drawable.suvidha_club_consumer),
                    HomeFragmentListData(Type.HP_GAS_E_KYC, R.drawable.ic_ekyc),
                    HomeFragmentListData(Type.NPCI_BASE, R.drawable.ic_npci_logo),
                    HomeFragmentListData(Type.HP_GAS_CANCEL_REFIL_BOOKING, R.drawable.cancel_refill_booking),
                    HomeFragmentListData(Type.HP_GAS_BOOKING_HISTORY, R.drawable.booking_history),
                    HomeFragmentListData(Type.HP_GAS_LPG_PROFILE, R.drawable.lpg_profile),
                    HomeFragmentListData(Type.HP_GAS_NEW_LPG_CONNECTION, R.drawable.ic_new_lpg_connection),
                    HomeFragmentListData(Type.HP_GAS_APPU, R.drawable.ic_appu)
                ), true
            )
        } else {
            // This list matches the club list except for the Suvidha Club icon and the final false
            // flag.
            adapter = HomeListAdapter(
                arrayOf(
                    HomeFragmentListData(Type.HP_GAS_BOOKING, R.drawable.gas_booking),
                    HomeFragmentListData(Type.HP_GAS_MAKE_PAYMENT, R.drawable.make_payment),
                    HomeFragmentListData(Type.HP_GAS_BOOKING_STATUS, R.drawable.ic_booking_status),
                    HomeFragmentListData(Type.HP_GAS_ONE_TOUCH_SOLUTION, R.drawable.ic_one_touch_solution),
                    HomeFragmentListData(Type.SUVIDHA_CLUB, R.drawable.suvidha_club),
                    HomeFragmentListData(Type.HP_GAS_E_KYC, R.drawable.ic_ekyc),
                    HomeFragmentListData(Type.NPCI_BASE, R.drawable.ic_npci_logo),
                    HomeFragmentListData(Type.HP_GAS_CANCEL_REFIL_BOOKING, R.drawable.cancel_refill_booking),
                    HomeFragmentListData(Type.HP_GAS_BOOKING_HISTORY, R.drawable.booking_history),
                    HomeFragmentListData(Type.HP_GAS_LPG_PROFILE, R.drawable.lpg_profile),
                    HomeFragmentListData(Type.HP_GAS_NEW_LPG_CONNECTION, R.drawable.ic_new_lpg_connection),
                    HomeFragmentListData(Type.HP_GAS_APPU, R.drawable.ic_appu)
                ), false
            )
        }
        // The adapter gets the screen width in pixels, for example 1080 on a 1080-pixel-wide
        // phone.
        adapter?.screenWidth = requireContext().resources.displayMetrics.widthPixels
        adapter?.listener = this

        // Before the consumer lookup returns, only APPU, NPCI_BASE and BOOKING_STATUS are marked
        // true.
        adapter?.typeEnabled = hashMapOf(
            "HP_GAS_CANCEL_REFIL_BOOKING" to false,
            "HP_GAS_LPG_PROFILE" to false,
            "HP_GAS_BOOKING_HISTORY" to false,
            "HP_GAS_ONE_TOUCH_SOLUTION" to false,
            "HP_GAS_BOOKING" to false,
            "HP_GAS_MAKE_PAYMENT" to false,
            "HP_GAS_NEW_LPG_CONNECTION" to false,
            "HP_GAS_APPU" to true,
            "NPCI_BASE" to true,
            "HP_GAS_BOOKING_STATUS" to true
        )
        binding.recyclerView.adapter = adapter

        // If userId is already set when the view is rebuilt, this map replaces the one above, so
        // it holds only these five keys, all true.
        if (userId != null) {
            adapter?.typeEnabled = hashMapOf(
                "HP_GAS_CANCEL_REFIL_BOOKING" to true,
                "HP_GAS_LPG_PROFILE" to true,
                "HP_GAS_BOOKING_HISTORY" to true,
                "HP_GAS_E_KYC" to true,
                "HP_GAS_ONE_TOUCH_SOLUTION" to true
            )
            adapter?.notifyDataSetChanged()
        }
        trackEvent("LPG_Dashboard")
        // registerForActivityResult throws IllegalStateException once the fragment is STARTED, so
        // this call has to stay ahead of onStart.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                androidx.core.view.r0(this, 3)
            )
        createSinglePermissionListener()
        // The consumer lookup runs on every view creation and fills a fresh LiveData observed by
        // LpgConsumerLookupResultHandler.
        showLoadingDialog()
        val model = homeViewModel
        val consumerDetails = MutableLiveData<Result2<Response<Data>>>()
        model.viewModelScope.launch { model.consumerDataFromMobileNumber(consumerDetails, model) }
        observeInOwner(
            consumerDetails,
            LpgConsumerLookupResultHandler(this)
        )
        micIcon.hide()
    }

    /**
     * KycActivity's answer: its one string extra holds the e-KYC server's result as JSON. A result
     * with a response code is saved (Save_Consumer_Ekyc_Deatils) and then shown on
     * EKycVerificationFragment; leaving the e-KYC screens (back, cancel) answers none and changes
     * nothing.
     */
    fun onEkycResult(result: ActivityResult) {
        // Without result data or extras, nothing happens.
        val extras = result.data?.extras ?: return
        // The payload is the first string value found in the bundle's key order; if no extra is a
        // string, the result is ignored.
        val payload = extras.keySet().firstNotNullOfOrNull { extras.getString(it) } ?: return
        val ekycResult = Gson().fromJson(payload, EkycResult::class.java)
        // A result that parses to null or has a null or empty responseCode is dropped before any
        // loading dialog appears.
        if (ekycResult == null || ekycResult.responseCode.isNullOrEmpty()) return
        showLoadingDialog()
        // The save call sends the parsed result with the user id, customer id and unique consumer
        // id, where a null unique id becomes "".
        observeInOwner(
            kycViewModel!!.saveEKycDetails(
                ekycResult, homeViewModel.getUserId(), homeViewModel.customerIdValue,
                lpgViewModel.uniqueConsumerId.orEmpty()
            ),
            EkycSaveResultHandler(this, ekycResult)
        )
    }

    fun launchEkyc(
        clientParameters: LpgEKycSdkParameters,
        kycTransactionId: String
    ) {
        try {
            // The source code depends only on whether a transaction id was given: "" gives "H001",
            // and any other value gives "H002".
            val kycSource: String = if (kycTransactionId.isNotEmpty()) "H002" else "H001"
            val uniqueConsumerId: String = lpgViewModel.uniqueConsumerId.orEmpty()
            // The first character is dropped when the id is longer than one, so "X12345" becomes
            // "12345"; "A" and "" pass through unchanged.
            val refId: String =
                if (uniqueConsumerId.isNotEmpty() && uniqueConsumerId.length > 1)
                    uniqueConsumerId.substring(1, uniqueConsumerId.length)
                else uniqueConsumerId
            // A null userId is sent as the text "null", because toString is called on the nullable
            // value.
            val params: JsonObject = AppUtils.buildEkycParams(
                clientParameters, kycSource, kycTransactionId,
                AppUtils.generateRandomId(""),
                userId.toString(),
                requireContext(),
                refId
            )

            // KycActivity gets the parameters as a single JSON string under
            // "clientParameters_SDK", and its answer comes back through resultLauncher.
            val intent = Intent(activity, KycActivity::class.java)
            intent.putExtra(
                "clientParameters_SDK",
                params.toString()
            )
            resultLauncher?.launch(intent)
        } catch (e: Exception) {
            // Any exception while building or launching is only logged, so the user sees no error
            // and no KYC screen opens.
            Timber.tag(logTag).e("Exception " + e.message)
        }
    }
}
