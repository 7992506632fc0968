/*
 * Drives the app's home dashboard: it binds the dashboard layout, fills three horizontal
 * single-row grids of service tiles and a paging banner, and turns tile taps into fragment
 * navigation, a dialer intent, web pages or a voucher token request. onViewCreated does setup in a
 * fixed order: binding first, then profile images, the tile arrays (each replaced by four fixed
 * entries when longer), the grids, the balance greeting and the banner. onStart attaches observers
 * for consumer details, balances and app settings. Banner paging and a delayed UPI SDK profile-id
 * request share one main-thread Handler that the destroy callbacks clear. The UPI registration
 * terms dialog is gated by the process-wide AppConstants.showUpiRegistrationDialog flag: onStop
 * sets it to true, which blocks the dialog, and a full permission grant with UPI enabled sets it
 * to false just before showing it.
 */
package com.mitetix.dashboard

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse
import com.mitetix.ui.viewmodels.doGetSuvidhaDetailsContinuation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.ProductCategory
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.model.BannerImages
import com.mitetix.dashboard.model.Data
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.databinding.DashboardBinding
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.fasTag.SelectBankFragment as FastagFragment
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.fragments.bookslot.BookSlotFragment
import com.mitetix.fragments.payBypayCode.ProductTypeFragment
import com.mitetix.happyshop.HappyShopFragment
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.lubes.LubesFragment
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data as ConsumerData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ralnoria.RalnoRiaFragment
import com.mitetix.tpap.upibinding.UpiBindingFragment
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showAlert
import com.mitetix.utility.showYesNoDialogWithLabels
import com.mitetix.utility.showTermsDialog
import com.mitetix.utility.dialogShowing
import com.mitetix.webview.WebViewFragment
import com.mitetix.webview.VoucherGramWebFragment
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.moengage.inapp.MoEInAppHelper
import org.json.JSONObject
import timber.log.Timber
import java.net.URL
import java.util.Locale
import com.mitetix.utility.animateAmountText

/**
 * Implements the three tile-click listener interfaces the grid adapters are given, Dexter's
 * multi-permission listener for the SMS and phone permission request, and the UPI SDK's logger
 * interface.
 */
class HomeDashboardFragment : HiltDashboardFragment(), OnItemClickListener, OnIndexSelectedListener,
    OnPositionSelectedListener, MultiplePermissionsListener, UltraSDKLogger{

    /**
     * Scoped to the host activity, so the banner data, consumer details and settings it holds
     * outlive this fragment's view; lpgViewModel, by contrast, is scoped to this fragment.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val tpapViewModel: TpapViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by viewModels()
    var paramMap = HashMap<String, String>()
    lateinit var binding: DashboardBinding
    var menuAdapter: SuvidhaHomeAdapter? = null
    /**
     * Created once in onViewCreated and kept for the fragment's whole life. The destroy callbacks
     * check ::bannerHandler.isInitialized first because they can run without onViewCreated having
     * run.
     */
    lateinit var bannerHandler: Handler
    /**
     * Replaced by a new adapter on every showBannerData call; bannerScrollRunnable reads the
     * current one's itemCount on each tick.
     */
    lateinit var bannerAdapter: BannerAdapter
    /**
     * Mutated in place by showBannerData and passed to each new BannerAdapter, so the adapter and
     * this field share one list.
     */
    val bannerImages: ArrayList<BannerImages> = arrayListOf()
    /**
     * Current banner page. It wraps to 0 after the last page, so with 3 images the pages go 1, 2,
     * 0, 1.
     */
    var bannerPosition = 0
    /**
     * Set from consumer details in handleConsumerDetails. When it equals "005" at the moment the
     * Suvidha details arrive, the Suvidha Club tap shows an alert instead of opening the club.
     */
    var errorCode: String? = null
    /**
     * menuItems feed the top grid, primaryItems the bottom grid and secondaryItems the service
     * grid. All three are lateinit, so onViewCreated must assign them before the setup methods
     * run.
     */
    lateinit var menuItems: Array<HomeFragmentListData>
    lateinit var primaryItems: Array<HomeFragmentListData>
    lateinit var secondaryItems:  Array<HomeFragmentListData>

    /**
     * Posts itself again every 8000 ms, so paging keeps running until bannerHandler's callbacks
     * are removed in showBannerData, onDestroyView or onDestroy.
     */
    val bannerScrollRunnable = object : Runnable {
        override fun run() {
            val count = bannerAdapter.itemCount
            // With 0 items the test 1 >= 0 holds, so the position stays 0 and no out-of-range page
            // is requested.
            bannerPosition = if (bannerPosition + 1 >= count) 0 else bannerPosition + 1
            binding.banner.setCurrentItem(bannerPosition, true)
            bannerHandler.postDelayed(this, 8000)
        }
    }

    /**
     * Called from onPermissionsChecked once for each granted permission. Permissions other than
     * RECORD_AUDIO and CAMERA fall through with no action.
     */
    override fun onError(permName: String) {
        if (permName == Manifest.permission.RECORD_AUDIO) {
            showFragment(RalnoRiaFragment())
        } else if (permName == Manifest.permission.CAMERA) {
            // The session product category is set to APPU before the scanner opens.
            SessionState.productCategory = ProductCategory.APPU
            showFragment(ScannerViewFragment())
        }
    }

    /**
     * A null result is not treated as an error: it hides the progress bar and marquee, empties the
     * banner list and still starts paging over zero pages. An ERROR result returns early and
     * leaves the current banner and its scroll loop running.
     */
    fun showBannerData(it: Pair<ResultState, Data?>?) {

        if (it?.first == ResultState.ERROR) {
            binding.progressBar.visibility = View.GONE
            return
        }

        // A TextView marquee scrolls only while the view is selected, single-line and ellipsized
        // with MARQUEE, so all three are set together.
        if (it?.second?.isAnroid == true) {
            binding.progressBar.visibility = View.VISIBLE
            binding.marquee.visibility = View.VISIBLE
            binding.marquee.text = it.second?.marqText
            binding.marquee.isSelected = true
            binding.marquee.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.marquee.isSingleLine = true
        } else {
            binding.progressBar.visibility = View.GONE
            binding.marquee.visibility = View.GONE
        }
        // This is the bannerImages field itself, not a copy; it is cleared first so each call
        // replaces whatever earlier calls added.
        val arrayList = bannerImages
        arrayList.clear()

        it?.second?.bannerImages?.forEach { image ->
            arrayList.add(image)
        }

        binding.banner.visibility = View.VISIBLE
        // Clears any earlier scroll loop before starting a new one, so repeated calls never stack
        // runnables. The same handler also carries the profile-id request from onViewCreated,
        // which is left in place.
        bannerHandler.removeCallbacks(bannerScrollRunnable)
        // A fresh adapter over the shared list. Banner taps go to a UrlOpenHandler bound to this
        // fragment.
        bannerAdapter = BannerAdapter(arrayList)
        bannerAdapter.listener = UrlOpenHandler(this@HomeDashboardFragment)
        binding.banner.adapter = bannerAdapter
        // The first automatic page turn comes after 2000 ms; after that the runnable reposts
        // itself every 8000 ms.
        bannerHandler.postDelayed(bannerScrollRunnable, 2000)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the configuration change on to the MoEngage in-app helper.
        MoEInAppHelper.getInstance().onConfigurationChanged()
    }

    /**
     * Shows the dashboard toolbar state: the logo, bottom navigation and notification badge are
     * visible, while the back arrow, second profile icon and UPI footer logo are hidden. onStop
     * reverses the logo, back arrow and bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        logoImage.visibility = View.VISIBLE
        backImage?.hide()
        bottomNavLayout.visibility = View.VISIBLE
        profileIconTwo.hide()
        notificationBadge.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.upiFooterLogo)?.visibility = View.GONE
    }

    /**
     * Only a SUCCESS result with non-null data changes state. In that case errorCode takes the
     * consumer's error code, which may itself be null. Any other result leaves errorCode as it
     * was.
     */
    fun handleConsumerDetails(result: Pair<ResultState, ConsumerData?>?) {
        if (result?.first == ResultState.SUCCESS) {
            result.second?.let { data ->
                val consumerPhone = data.consumerPhone1
                errorCode = data.errorCode
                if (data.consumerPhone1.orEmpty().isEmpty()) {
                    val message = data.errorMessage
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // An already loaded value is handled at once; only when there is none yet does it observe
        // for a later one.
        if (homeViewModel.consumerDetails.value != null) {
            handleConsumerDetails(homeViewModel.consumerDetails.value)
        } else {
            observeInOwner(homeViewModel.consumerDetails) {
                handleConsumerDetails(it)
            }
        }

        // Every onStart registers these observers again through observeInOwner. Each observer
        // class receives this fragment.
        observeInOwner(homeViewModel.getHomeStatus(), WalletBalanceObserver(this))

        observeInOwner(homeViewModel.getHomeConfig(), HappyCoinsBalanceObserver(this))

        setBottomNavVisibility(View.VISIBLE)

        observeInOwner(homeViewModel.getAppSettings("0"), AppSettingsObserver(this@HomeDashboardFragment))

    }

    override fun onStop() {
        super.onStop()
        // Setting the flag to true makes showUpiRegistrationDialog do nothing until
        // onPermissionsChecked clears it again.
        AppConstants.showUpiRegistrationDialog = true
        logoImage.hide()
        backImage?.visibility = View.VISIBLE
        bottomNavLayout.hide()
        setMicVisibility(false)
    }

    /**
     * Cases 0 to 3 line up with the order of the four fixed menu tiles set in onViewCreated: book
     * gas, leakage, Suvidha Club and groceries.
     */
    override fun onItemClick(type: Int) {
        when (type) {

            0 -> {
                showFragment(LpgBookingFragment(), backStackName = LpgBookingFragment::class.java.name)
            }

            1 -> {

                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:1906")
                startActivity(intent)

            }

            2 -> {
                // Deferred until the Suvidha details arrive. It reads errorCode at that time, not
                // at the moment of the tap.
                val openSuvidhaClub : ()->Unit = {
                    if (errorCode == "005") {
                        activity?.let { activity ->
                            showAlert(
                                activity,
                                getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    } else {
                        com.payu.custombrowser.util.d_2.y0(
                            requireActivity().supportFragmentManager, R.navigation.suvidha_club_nav_graph
                        )
                    }
                }
                // The loading dialog appears before the request starts; nothing in this method
                // closes it.
                showLoadingDialog()

                // suvidhaDetails starts a new request and returns a fresh LiveData on every call,
                // so repeated taps create separate requests and observers.
                observeInOwner(suvidhaDetails(), SuvidhaDetailsHandler(this, openSuvidhaClub))

            }

            3 -> {
                showFragment(HappyShopFragment())
            }
        }
    }

    /**
     * Each granted permission goes through onError, which opens RalnoRia for RECORD_AUDIO and the
     * scanner for CAMERA.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        report.grantedPermissionResponses.forEach {
            onError(it.permissionName)
        }

        report.deniedPermissionResponses.forEach { response ->
            response.permissionName
            response.isPermanentlyDenied
        }

        // Runs only when every requested permission was granted and UPI is enabled. The flag is
        // cleared first because showUpiRegistrationDialog returns at once while the flag is true.
        if (report.areAllPermissionsGranted() && homeViewModel.isUpiEnabled()) {
            AppConstants.showUpiRegistrationDialog=false
            showUpiRegistrationDialog()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {}

    /**
     * Cases line up with the four fixed primary tiles: LPG, lubes, pay by paycode and insta
     * vouchers.
     */
    override fun onIndexSelected(position: Int) {
        when (position) {
            0 -> showFragment(HpGasDashboardFragment())
            1 -> showFragment(LubesFragment(), backStackName = LubesFragment::class.java.name)
            2 -> showFragment(ProductTypeFragment(), backStackName = ProductTypeFragment::class.java.name)
            3 -> openInstaVouchers()
        }

    }

    /**
     * Cases line up with the four fixed secondary tiles: KYC details, lubes redemption, FASTag and
     * slot booking.
     */
    override fun onPositionSelected(position: Int) {
        when (position) {
            0 -> {
                // Runs only after consumer details load, through ConsumerDataResultHandler. It
                // shows the loading dialog again for the customer profile request, which
                // KycResultHandler receives.
                val openKycDetails: () -> Unit = {
                    showLoadingDialog()
                    observeInOwner(homeViewModel.getCustomerProfile(), KycResultHandler(this))
                }
                showLoadingDialog()
                observeInOwner(homeViewModel.getLpgConsumerDetails(), ConsumerDataResultHandler(this, openKycDetails))
            }
            1 -> {
                showLoadingDialog()
                // The customer profile result goes to LoyaltyFragmentObserver.
                observeInOwner(homeViewModel.getCustomerProfile(), LoyaltyFragmentObserver(this))
            }
            2 -> showFragment(FastagFragment(), backStackName = FastagFragment::class.java.name)
            3 -> showFragment(BookSlotFragment())
        }
    }

    /**
     * Does nothing while AppConstants.showUpiRegistrationDialog is true or the fragment has no
     * activity. The accept action checks the five SMS and phone permissions: if any is missing it
     * starts requestSmsPermissions, otherwise it sets the flag to true and opens UPI binding. The
     * decline action closes the dialog and also sets the flag to true.
     */
    fun showUpiRegistrationDialog() {
        if (!AppConstants.showUpiRegistrationDialog) {
            val activity = activity ?: return

            showTermsDialog(activity, getString(R.string.upi_registration_message), {
                // The terms dialog leaves closing itself and the shared dialog flag to its buttons.
                it.dismiss()
                dialogShowing = false

                val permissions =
                    listOf(
                        Manifest.permission.READ_SMS,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_PHONE_NUMBERS
                    )
                // Missing permissions come back here through Dexter and onPermissionsChecked,
                // which shows this dialog again once all of them are granted.
                if (getUngrantedPermissions(permissions).isNotEmpty()) {
                    requestSmsPermissions()
                } else {
                    AppConstants.showUpiRegistrationDialog = true
                    showFragment(UpiBindingFragment(), backStackName = UpiBindingFragment::class.java.name)
                }

            }, {
                // The boolean picks the page: true opens the terms page and false opens the
                // privacy policy. openWebPage's second argument then picks the matching title.
                if (it) {
                    // Only the scheme and host of this URL are reused; the path is replaced with
                    // the page to open. The system property backend.url (the stand-in) replaces the host.
                    val url = URL(System.getProperty("backend.url", "https://m.fuelpay.example/"))

                    openWebPage(url.protocol + "://" + url.authority + "/banner/termswithoutupi.html", false)
                } else {
                    val url1 = URL(System.getProperty("backend.url", "https://m.fuelpay.example/"))

                    openWebPage(url1.protocol + "://" + url1.authority + "/banner/privacypolicy.html", true)
                }
            }, {
                it.dismiss()
                dialogShowing = false
                AppConstants.showUpiRegistrationDialog = true
            }, getString(R.string.tv_yes), getString(R.string.may_be_latter), true)

        }
    }


    /**
     * Timber.tag applies only to the next log call on the same thread, so the tag covers just this
     * debug line.
     */
    override fun log(message: JSONObject) {
        Timber.tag("UPI_SDK_LOGS")
        Timber.d(Gson().toJson(message))
    }

    /**
     * shouldShowRequestPermissionRationale returns true after an earlier denial that was not
     * permanent. When none of the four checked permissions needs a rationale, Dexter requests all
     * five, including READ_PHONE_NUMBERS, which is requested but not checked here. Otherwise a
     * yes/no dialog offers the app's system settings page, and cancelling does nothing.
     */
    fun requestSmsPermissions() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS).not() && shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE).not() && shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS).not() && shouldShowRequestPermissionRationale(Manifest.permission.READ_SMS).not()) {
            Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_NUMBERS).withListener(this).check()
        } else {
            activity?.let {
                showYesNoDialogWithLabels(
                    it,
                    getString(R.string.permission_enable_for_setting),
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // A package URI carrying this app's package name makes settings open this
                        // app's details page.
                        intent.data = Uri.fromParts("package", activity?.packageName, null)
                        startActivity(intent)
                    }, {}, getString(R.string.cnfrm_yes), getString(
                        R.string.cancel
                    ), true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending callback and message, including the delayed profile-id request.
        // onDestroyView, by contrast, removes only the banner runnable.
        if (::bannerHandler.isInitialized) {
            bannerHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::bannerHandler.isInitialized) {
            bannerHandler.removeCallbacks(bannerScrollRunnable)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before bindViews and everything below, which reach the views
        // through it.
        binding = DashboardBinding.bind(view)
        setNotificationBadgeVisibility()
        bindViews()
        createMultiplePermissionsListener(view)
        binding.dashboardItem = ClickHandler()
        val ivEditProfile =
            getActivity()?.findViewById<ImageView>(R.id.editProfileimageView)

        val iconCusFrist =
            getActivity()?.findViewById<ImageView>(R.id.icon_Customer_Profile)

        // The female placeholder and error images are used only when getMobileNumber matches
        // neither "Male" nor "M" and getAddressLine1 does not match "Mr.", all ignoring case. For
        // example, "m" matches "M" and keeps the default icon.
        val isMale = homeViewModel.getMobileNumber().equals("Male", ignoreCase = true)
        var placeHolderImage = R.drawable.profile_icon_actionbar

        val requestOptions = if (!isMale && !homeViewModel.getMobileNumber().equals("M", ignoreCase = true)
                && !homeViewModel.getAddressLine1().equals("Mr.", ignoreCase = true)) {
            // Disk caching is off and the signature is the current time, so each bind misses
            // Glide's caches and fetches the image again.
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.female_icon)
                .error(R.drawable.female_icon)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
        } else {
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.profile_icon_actionbar)
                .error(R.drawable.profile_icon_actionbar)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
        }

        if (!(homeViewModel.getMobileNumber().equals("Male", ignoreCase = true)
                    || (homeViewModel.getMobileNumber().equals("M", ignoreCase = true)
                    || homeViewModel.getAddressLine1().equals("Mr.", ignoreCase = true)))) {
            placeHolderImage = R.drawable.female_icon
        }

        // The remote image loads only when the view exists and a user image path is known.
        // Otherwise the placeholder chosen above is set, and nothing happens when the view is
        // absent.
        if (ivEditProfile != null && homeViewModel.getUserImage().isNotEmpty()) {
           Glide
                    .with(this)
                    .load("https://m.fuelpay.example/${homeViewModel.getUserImage()}")
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivEditProfile)
        } else {
            ivEditProfile?.setImageResource(placeHolderImage)
        }

        if (iconCusFrist != null && homeViewModel.getUserImage().isNotEmpty()) {
            Glide
                    .with(this)
                    .load("https://m.fuelpay.example/${homeViewModel.getUserImage()}")
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iconCusFrist)
        } else {
            iconCusFrist?.setImageResource(placeHolderImage)
        }

        // Kept across view recreation, so one Handler serves the fragment's whole life.
        if (!::bannerHandler.isInitialized) {
            bannerHandler = Handler(Looper.getMainLooper())
        }

        // The profile-id request runs 1000 ms later on the same handler. If sdkManager is null,
        // the call is skipped and no callback follows.
        bannerHandler.postDelayed(
            {
                tpapViewModel.sdkManager?.getProfileId(
                    GetProfileIdReq(),
                    RequestCodes.GET_PROFILE_ID.requestCode,
                    SdkResponseCallback(this)
                )
            },
            1000,
        )

        // Marks the intro as seen in the secure preferences; apply writes asynchronously.
        homeViewModel.repository.securePrefs.sharedPreferences.edit().putBoolean("show_intro", false).apply()

        setNotificationBadgeVisibility(View.VISIBLE, false)

        homeViewModel.setViewAllMyHp(true)
        homeViewModel.setViewAllMyVehicle(true)
        homeViewModel.setViewAllMyHome(true)

        menuItems = homeViewModel.getSuvidhaHomeItems()
        secondaryItems = homeViewModel.getVehicleHomeItems()
        primaryItems =  homeViewModel.getDefaultHomeItems()
        // All three view-all buttons start hidden; each one shows only when its list has more than
        // four tiles.
        binding.firstButton.visibility=View.GONE
        binding.secondButton.visibility=View.GONE
        binding.thirdButton.visibility=View.GONE

        // A list of five or more tiles is replaced by the four fixed tiles below, not cut down
        // from the list itself. For example, six primary items become these four, and the first
        // button appears. Their order lines up with the cases in onIndexSelected.
        if(primaryItems.size > 4){
            primaryItems = arrayOf(
                    HomeFragmentListData(Type.BUY_LPG, R.drawable.ic_lpg),
                    HomeFragmentListData(Type.BUY_LUBES, R.drawable.lubes),
                    HomeFragmentListData(Type.PAY_BY_PAYCODE, R.drawable.pay_by_paycode),
                    HomeFragmentListData(Type.INSTA_VOUCHERS, R.drawable.ic_gyftr)
            )
          binding.firstButton.visibility=View.VISIBLE
        }else{
            binding.firstButton.visibility=View.GONE

        }



        // Same rule for the service grid; the fixed order lines up with onPositionSelected.
        if(secondaryItems.size > 4){
            secondaryItems = arrayOf(
                    HomeFragmentListData(Type.KYC_DETAILS, R.drawable.ic_ekyc),
                    HomeFragmentListData(Type.LUBES_REDEMPTION, R.drawable.lubes_icons),
                    HomeFragmentListData(Type.MY_VEHICLE_FASTTAG, R.drawable.fastag_webp),
                    HomeFragmentListData(Type.BOOK_SLOT, R.drawable.slot_booking_icon)
            )
            binding.secondButton.visibility=View.VISIBLE
        }else{
            binding.secondButton.visibility=View.GONE
        }

        // Same rule for the top grid, with the order matching onItemClick. The adapter set up here
        // is built again later by setupTopGrid.
        if(menuItems.size > 4){
            menuItems = arrayOf(
                    HomeFragmentListData(Type.MY_HOME_BOOK_GAS, R.drawable.book_gas),
                    HomeFragmentListData(Type.MY_HOME_LEAKAGE, R.drawable.call1906),
                    HomeFragmentListData(Type.SUVIDHA_CLUB, R.drawable.suvidha_club_consumer),
                    HomeFragmentListData(Type.BUY_GROCERIES, R.drawable.groceries)
            )
            setupMenuGrid();
            binding.thirdButton.visibility=View.VISIBLE
        }else{
            binding.thirdButton.visibility=View.GONE
        }


        // Suvidha Club consumers, whose flag starts with "Y", get their own full item list. This
        // is applied after the four-tile replacement, so that list is not shortened. A null flag
        // counts as empty.
        if ((lpgViewModel.suvidhaClubConsumer.orEmpty().isNotEmpty() && lpgViewModel.suvidhaClubConsumer.orEmpty().startsWith("Y"))){
            menuItems = homeViewModel.getSuvidhaConsumerHomeItems()
            setupMenuGrid()
        }

        // setupTopGrid calls setupMenuGrid once more, so the top grid's final adapter comes from
        // there, using menuItems as they stand at this point.
        setupTopGrid()
        setupBottomGrid()
        setupServiceGrid()

        // An empty stored balance is shown as 0.00.
        var balance = homeViewModel.getWalletBalance()
        if(balance.isEmpty()) balance="0.00"

        updateGreeting(balance)
        binding.userName.text = getString(R.string.hi_s, homeViewModel.getUserName().uppercase(Locale.ROOT))

        homeViewModel.getKycStatusRaw()

        trackEvent("Landing_Dashboard")
        // Loaded banner data is shown at once; otherwise the fragment observes until it arrives.
        if (homeViewModel.bannerData.value != null) {
            showBannerData(homeViewModel.bannerData.value)
        } else {
            observeInOwner(homeViewModel.bannerData, ResultObserver(this@HomeDashboardFragment))
        }



        // Stored banner JSON is parsed and shown as a SUCCESS result as well. Since showBannerData
        // replaces the list, images from this stored copy take the place of those from bannerData.
        if(homeViewModel.getBannerImageData().isNotEmpty()){
            showBannerData(Pair(ResultState.SUCCESS, Gson().fromJson(homeViewModel.getBannerImageData(), Data::class.java)))
        }

        // Home events go to ConsumerDataObserver, which receives this fragment.
        observeInOwner(homeViewModel.homeEvents, ConsumerDataObserver(this@HomeDashboardFragment))

    }

    /**
     * The welcome animation plays once: the shared flag is cleared before animating, so later
     * calls show the formatted balance without animation.
     */
    fun updateGreeting(balance: String) {
        if (AppConstants.doNeedToShowWelcomeMessage) {

            AppConstants.doNeedToShowWelcomeMessage = false

            Pair(requireContext(), binding.greetingText).animateAmountText(balance)
        } else {
            binding.greetingText.text = formatDecimalOrDefault(amount = balance)
        }
    }

    fun openInstaVouchers() {
        showLoadingDialog();
        // The loading dialog closes on any result before branching. Success opens the voucher web
        // page with the token as INTENT_DATA_1 and the title as INTENT_DATA_2. Error results only
        // show an alert, and any other result does nothing.
        observeInOwner(homeViewModel.getGyftrToken()) { result ->

            dismissLoadingDialog();
            when(result){
                is Result2.Success<*> -> {
                    val fragment = VoucherGramWebFragment()
                    val response = result.data as Response<*>?
                    val token = (response?.data as GyftrResponse?)?.token
                    fragment.arguments = bundleOf(
                        "INTENT_DATA_1" to token,
                        "INTENT_DATA_2" to getString(R.string.insta_vouchers)
                    )
                    showFragment(fragment, backStackName = VoucherGramWebFragment::class.java.name)
                }

                is Result2.ResourceError -> {
                    activity?.let { activity ->
                        showAlert(
                            activity,
                            getString(result.resId)
                        )
                    }
                }

                is Result2.ServerError -> {
                    activity?.let { activity ->
                        showAlert(
                            activity,
                            result.message
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A horizontal grid with 4 spans, where each item takes all 4 spans, so every column holds one
     * tile and the list scrolls as a single row.
     */
    fun setupBottomGrid() {
        binding.bottomList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 4
                }
            }
        }
        binding.bottomList.isNestedScrollingEnabled = false
        val adapter = HomeItemsAdapter(primaryItems)
        adapter.selectedWidth = requireContext().resources.displayMetrics.widthPixels
        adapter.selectionListener = this
        binding.bottomList.adapter = adapter
        // The shared flag is cleared on first use, so the slide-in animation plays once until
        // something sets the flag again.
        if (AppConstants.isListAnimationRequired) {
            AppConstants.isListAnimationRequired = false
            binding.bottomList.runLayoutAnimation(R.anim.layout_animation_right_to_left)
        }
    }

    /**
     * Same single-row layout for the top list; its adapter comes from setupMenuGrid.
     */
    fun setupTopGrid() {
        binding.topList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 4
                }
            }
        }
        binding.topList.isNestedScrollingEnabled = false
        setupMenuGrid()
        if (AppConstants.isServicesAnimationRequired) {
            AppConstants.isServicesAnimationRequired = false
            binding.topList.runLayoutAnimation(R.anim.layout_animation_right_to_left)
        }
    }

    /**
     * Same single-row layout for the service list, built from secondaryItems with this fragment as
     * the item listener.
     */
    fun setupServiceGrid() {

        binding.serviceList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 4
                }
            }
        }
        binding.serviceList.isNestedScrollingEnabled = false
        val adapter = HomeAdapter(secondaryItems)
        adapter.itemSize = requireContext().resources.displayMetrics.widthPixels
        adapter.itemListener = this
        binding.serviceList.adapter = adapter

        // Cleared on first use, like the other animation flags.
        if (AppConstants.isBottomListAnimationRequired) {
            AppConstants.isBottomListAnimationRequired = false
            binding.serviceList.runLayoutAnimation(R.anim.layout_animation_right_to_left)
        }
    }

    /**
     * Builds a new adapter on every call from menuItems as they are at that moment. It also passes
     * whether the user is a Suvidha Club consumer, meaning the flag starts with "Y".
     */
    fun setupMenuGrid() {
        val isSuvidha = lpgViewModel.suvidhaClubConsumer.orEmpty().isNotEmpty() && lpgViewModel.suvidhaClubConsumer.orEmpty().startsWith("Y")
        menuAdapter = SuvidhaHomeAdapter(menuItems, isSuvidha)
        menuAdapter?.selectedWidth = requireContext().resources.displayMetrics.widthPixels
        menuAdapter?.clickListener = this
        binding.topList.adapter = menuAdapter


    }

    /**
     * Used for the terms and privacy links. isPrivacyPolicy only picks the title, and the URL goes
     * in as INTENT_DATA_1. This uses replaceFragment, unlike the showFragment calls elsewhere in
     * the class.
     */
    fun openWebPage(url: String,isPrivacyPolicy:Boolean) {

        val fragment = WebViewFragment().apply {
            arguments =  bundleOf(
                "IS_USER_LOGGED_IN" to true,
                "INTENT_DATA_2" to this@HomeDashboardFragment.getString(if (isPrivacyPolicy) R.string.privacy_policy else R.string.title_terms_n_condition),
                "INTENT_DATA_1" to url
            )
        }

        replaceFragment(fragment)
    }

    /** Click handler bound to the dashboard layout's `dashboardItem` variable. */
    inner class ClickHandler {
        @JvmField
        val homeDashboardFragment: HomeDashboardFragment = this@HomeDashboardFragment
    }

    // DASH: members the dashboard binding, the Hilt component and the handlers read
    /** The KYC view model the fragment component assigns; the KYC handler keeps the KYC list in it. */
    lateinit var lpgDashboardModel: KycStepsViewModel

    /** A failed profile-id request leaves the SDK without a profile id; nothing else changes. */
    fun onSdkFailure() {
        Timber.d("UPI SDK profile id request failed")
    }

    companion object {
        /** The position the binding's click cases read before acting. */
        const val ZERO_INDEX = 0

        /** Asks the UPI SDK for the profile id, as onViewCreated does after its delay. */
        @JvmStatic
        fun requestProfileId(fragment: HomeDashboardFragment) {
            // If sdkManager is null, nothing is sent and no SdkResponseCallback follows.
            fragment.tpapViewModel.sdkManager?.getProfileId(
                GetProfileIdReq(),
                RequestCodes.GET_PROFILE_ID.requestCode,
                SdkResponseCallback(fragment)
            )
        }
    }

    /** The Suvidha Club details, as the LPG view model's request posts them. */
    fun suvidhaDetails(): MutableLiveData<Pair<SuvidhaDetailsResponse?, String?>> {
        // A new LiveData on every call. The request runs in lpgViewModel's viewModelScope, so it
        // lasts as long as that view model does, not just the fragment's view.
        val result = MutableLiveData<Pair<SuvidhaDetailsResponse?, String?>>()
        lpgViewModel.viewModelScope.launch { lpgViewModel.doGetSuvidhaDetailsContinuation(result) }
        return result
    }
}
