/*
 * Runs the signed-in home screen: a locked drawer menu, a bottom bar and a content frame whose
 * fragments are swapped by addFragment (replace) or stacked by loadFragment (add). onCreate wires
 * the bindings, observers on HomeViewModel live data, location requests and text-to-speech, then
 * loads the dashboard on a cleared back stack and fetches the user profile; a successful profile
 * stores the KYC status, pushes analytics attributes and rebuilds the menu. Voice search goes
 * through the permission check, location settings resolution (request 1000), a last-location wait
 * and the speech recognizer (request 100), whose text opens LPG booking or starts a merchant
 * search. Merchant details given to onMerchantDetail lead to a wallet balance check and a
 * confirmation dialog that submits a wallet QR payment. onPause records a time that onResume
 * compares to send an idle session back to MPIN login, while onStart and onStop start and stop
 * location updates.
 */
package com.mitetix.dashboard

import android.Manifest
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.MenuOption
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.databinding.HomePageBinding
import com.mitetix.expense.ExpenseTrackerFragment
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.extensions.observe
import com.mitetix.familyassociation.FamilyGroupFragment as FamilyAssociationFragment
import com.mitetix.faq.FaqFragment
import com.mitetix.fragments.ForgotMpinFragment as MpinFragment
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.login.MainActivity
import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.nearme.NearPumpsFragment
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.paymentmethods.PaymentMethodsFragment
import com.mitetix.referfriend.ReferFriendFragment
import com.mitetix.sideMenu.AddMemberFragment
import com.mitetix.sideMenu.ViewAssociationRequestFragment as AssociationRequestsFragment
import com.mitetix.sideMenu.FingerprintFragment
import com.mitetix.sideMenu.ChildAssociationRequestFragment
import com.mitetix.sideMenu.ApproveRqstFragment as ChildTransactionsFragment
import com.mitetix.sideMenu.ViewFamilyStatementFragment
import com.mitetix.sideMenu.FamilyGroupFragment
import com.mitetix.termsncondition.TermsConditionFragment
import com.mitetix.ui.viewmodels.CommonViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.AppContextWrapper
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.viewstatement.ViewStatementFragment
import com.mitetix.viewstatement.StatementTransactionsFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.DialogConfirmListener

/**
 * Home activity that also takes the drawer item callbacks, the payment callback interface
 * (onSuccess, onError, onAborted), GoogleApiClient connection callbacks (all empty here), SDK log
 * lines through log, and merchant details through onMerchantDetail.
 */
class HomePageActivity : Hilt_HomePageActivity(0), NavigationView.OnNavigationItemSelectedListener,
    com.zenrovex.indiasdk.PaymentCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    NavigationListener, UltraSDKLogger, com.mitetix.interfaces.MerchantDetailListener {

    lateinit var binding: HomePageBinding
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var textToSpeech: TextToSpeech
    /**
     * Stays true for two seconds after a back press on the dashboard; a second press inside that
     * window finishes the activity.
     */
    var exitPending = false
    /**
     * Created lazily on the main looper by ensureLocationAndSpeak and then reused for its
     * five-second delayed check.
     */
    var handler: Handler? = null
    lateinit var commonViewModel: CommonViewModel
    var googleApiClient: GoogleApiClient? = null
    lateinit var geofencingClient: GeofencingClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: HomeLocationCallback
    lateinit var permissionHelper: AppContextWrapper
    lateinit var geofencePendingIntent: PendingIntent
    var geofencingRequest: GeofencingRequest? = null
    /**
     * Set by onVoiceSearchClick. After the location settings dialog returns OK, onActivityResult
     * resets it and resumes voice search when it is true, or opens the near-pumps screen when it
     * is false.
     */
    var permissionRequested = false
    /**
     * Read by the delayed check in ensureLocationAndSpeak to choose between starting voice search
     * and showing the "Location not found" message.
     */
    var locationFound = false
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    val permissionRequestCode = 123
    val tpapViewModel: TpapViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val lpgViewModel: LPGViewModel by viewModels()
    /**
     * Backing list of the drawer adapter. setupMenuAdapter and refreshMenuItems clear and refill
     * this same instance, so an adapter holding it shows the new contents after
     * notifyDataSetChanged.
     */
    val menuItems = ArrayList<NavigationItem>()
    /**
     * Request code for the speech recognizer started by startVoiceSearch, matched again in
     * onActivityResult.
     */
    val speechRequestCode = 100
    val paymentsViewModel: PaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature is requested before super.onCreate and setContentView, because window
        // features can't be requested once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fullscreen flag applies only up to Android 10 (API 29).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_home_page, null, false)
        setContentView(binding.root)
        geofencingClient = LocationServices.getGeofencingClient(this)
        permissionHelper = AppContextWrapper(this)
        // Hands the layout a LocationPermissionChecker, whose onVoiceSearchClick is the entry
        // point of the voice search flow.
        binding.setLocationHandler(LocationPermissionChecker())
        intent.extras?.getString("COMING_FROM")
        binding.appBar.toolbar.title = ""
        binding.appBar.toolbar.subtitle = ""
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Asks for updates every 60 s, no faster than every 10 s, batched for at most 2 s, at high
        // accuracy. The request is started in onStart and onRequestPermissionsResult and removed
        // in onStop and onDestroy.
        locationRequest = LocationRequest.create().setInterval(60000)
            .setFastestInterval(10000)
            .setMaxWaitTime(2000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationCallback = HomeLocationCallback(this)

        // BadgeCountHandler receives the unread count that fetchUserData posts once the profile
        // arrives.
        observe(homeViewModel.unreadNotificationCount, BadgeCountHandler(this))

        val drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBar.toolbar, R.string.navigationDrawerOpen,
            R.string.navigationDrawerClose
        )
        // While the drawer is locked closed the user can't swipe it open. closeDrawer calls made
        // from code still move it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // First fill of the menu, using the device's weak-biometric status. setupMenuAdapter
        // further down clears this list and refills it before any adapter is attached.
        menuItems.addAll(
            homeViewModel.getMenuItems(
                BiometricManager.from(this)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK),
                applicationContext
            )
        )

        observe(homeViewModel.merchantDetails, NotificationCountObserver(this))
        observe(homeViewModel.booleanResult, HomeRefreshObserver(this))

        // The engine is stopped and shut down in onDestroy.
        textToSpeech = TextToSpeech(this, ActivityInitListener(this, 0))

        // One column, so the grid lays out the menu as a plain list.
        binding.rvMenu.layoutManager = GridLayoutManager(applicationContext, 1)
        binding.navHeader.tvMobileNumber.text = homeViewModel.getMobileNumber()
        binding.navHeader.tvUserName.text = homeViewModel.getFirstName() + " " + homeViewModel.getLastName()
        binding.navView.setNavigationItemSelectedListener(this)
        binding.navView.itemIconTintList = null

        // Transaction tab: sets the four bottom icons so that only the transaction icon looks
        // selected, then shows the statement screens.
        binding.appBar.bottomNavigation.transactionLayout.setThrottledClickListener {
            binding.appBar.bottomNavigation.ivNearYou.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.near_you_white
            )
            binding.appBar.bottomNavigation.ivTransaction.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.transaction_selected
            )
            binding.appBar.bottomNavigation.ivHome.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.home_unselected
            )
            binding.appBar.bottomNavigation.ivContact.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.contact_white
            )
            // addFragment replaces the content with the list, keyed on the back stack by class
            // name. The filter screen below goes through loadFragment, which adds instead of
            // replacing, so the list stays alive underneath.
            addFragment(
                StatementTransactionsFragment(),
                tag = StatementTransactionsFragment::class.java.name
            )
            // The filter screen opens over the statement list, which its Apply and Close pop back to.
            loadFragment(
                ViewStatementFragment(),
                tag = ViewStatementFragment::class.java.name
            )
        }
        // Dashboard root: clearBackStack pops every earlier entry first. onBackPressed treats this
        // fragment's position as the point where back means exit.
        addFragment(
            HomeDashboardFragment(),
            tag = HomeDashboardFragment::class.java.name,
            clearBackStack = true
        )
        binding.appBar.homeHeaderView.visibility = View.VISIBLE
        binding.appBar.homeTitleView.visibility = View.VISIBLE
        binding.appBar.homeActionView.visibility = View.VISIBLE

        // Builds the adapter with fingerprint off (status -1), so the drawer has content at once.
        // fetchUserData rebuilds it with the stored fingerprint setting once the profile arrives.
        setupMenuAdapter(enablefingerprint = false)
        // The empty callback means the result is only used for the side effects inside
        // fetchUserData.
        fetchUserData {}
        // Dashboard data is requested with an empty argument and handed to BannerResponseHandler.
        observe(homeViewModel.getDashboardData(""), BannerResponseHandler(this))
    }

    override fun onDestroy() {
        // textToSpeech is lateinit, so the check avoids an UninitializedPropertyAccessException if
        // it was never assigned.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
        // The client is built only on demand by ensureLocationSettings, so it may still be null
        // here.
        googleApiClient?.disconnect()
        // Location updates are removed here as well as in onStop.
        fusedLocationClient.removeLocationUpdates(locationCallback)

        // Geofences are removed only when the pending intent was initialized.
        if (::geofencePendingIntent.isInitialized) {
            geofencingClient.removeGeofences(geofencePendingIntent)
        }
    }


    override fun onPause() {
        super.onPause()
        val calobj = Calendar.getInstance()
        // Stores the pause time in epoch milliseconds. onResume subtracts it to measure how long
        // the app was in the background.
        homeViewModel.setPauseTime(calobj.timeInMillis)
        AppConstants.onAppPaused()

    }

    override fun onResume() {
        super.onResume()
        // The idle check runs only when an MPIN is set ("1"), no lock screen is up, the background
        // flag is "0" and no external flow is running.
        if (homeViewModel.getMpinStatus() == "1" && !homeViewModel.isLockScreenShown() && homeViewModel.getBackgroundFlag() == "0" && !homeViewModel.isInExternalFlow()) {
            val calobj = Calendar.getInstance()
            homeViewModel.setResumeTime(calobj.timeInMillis)

            // Example: paused at 10:00:00 and resumed at 10:05:59 gives 359,000 ms, which
            // toMinutes truncates to 5. That is not over the limit, so the screen stays. Resuming
            // at 10:06:00 gives 6, which relaunches MPIN login.
            val diff = homeViewModel.getResumeTime() - homeViewModel.getPauseTime()
            val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            // session timeout in minutes
            var limit = 0
            try {
                if ("5".isNotEmpty()) {
                    // limit ends up as 5 minutes.
                    limit = "5".toInt()
                }
            } catch (e: NumberFormatException) {
            }
            if (diffMinutes > limit) {
                startActivity(Intent(this, LoginWithMPINActivity::class.java))
                // finishAffinity closes every activity in the task, so back can't return to the
                // unlocked home screen.
                finishAffinity()
            }
        }
    }

    fun fetchLoginInfo(listener: () -> Unit) {
        // ResponseToastHandler receives both the login info result and the listener to call.
        observe(homeViewModel.getLoginInfo(), ResponseToastHandler(this, listener))
    }

    /**
     * Always passes biometric status -1, so the list is rebuilt as if fingerprint were off. The
     * adapter keeps the same list, so notifyDataSetChanged is enough to redraw it.
     */
    fun refreshMenuItems() {
        menuItems.clear()
        menuItems.addAll(homeViewModel.getMenuItems(-1, applicationContext))
        binding.rvMenu.adapter?.notifyDataSetChanged()
    }

    fun navigateToLogin(showMessage: Boolean, message: String) {
        // Clears the stored login flag before leaving, so the next start goes through login.
        homeViewModel.repository.setLoginFlag("0")
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity receives the message under INTENT_DATA_1 and whether to show it under
        // INTENT_DATA_2. finish drops this screen from the stack.
        intent.putExtra("INTENT_DATA_1", message)
        intent.putExtra("INTENT_DATA_2", showMessage)
        startActivity(intent)
        finish()
    }

    /**
     * Shows a loader and observes the profile request. Errors show a dialog and call
     * onResult(null). Success saves the profile, KYC status and analytics attributes, rebuilds the
     * menu, posts the unread count and calls onResult with the first profile entry.
     */
    fun fetchUserData(onResult: (Data?) -> Unit) {
        showLoadingDialog()
        observe(homeViewModel.getUserProfile()) { result ->
            dismissLoadingDialog()
            // Server errors show the server's own message.
            if (result is Result2.ServerError) {
                showErrorDialog(this, result.message)
                onResult(null)
            } else if (result is Result2.NetworkError) {
                // A network error with a null or empty message falls back to the generic
                // "something went wrong" string.
                val message = result.exception.message ?: ""
                showErrorDialog(
                    this,
                    if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message
                )
                onResult(null)
            } else if (result is Result2.Success) {
                // The cast is unchecked. data is the first list entry, or null when the response,
                // its list or the list's first entry is missing.
                val response = result.data as Response<List<Data>>?
                val data = response?.data?.firstOrNull()
                homeViewModel.setUserData(data)
                val kycStatusCode = data?.kyC_Status_Code
                val kycList = data?.kyc_List
                val ekycFlag = data?.eKyc_List?.ekyCFlag
                // The KYC status is derived from the status code, the KYC list, the eKYC flag and
                // the stored KYC type, and then saved in the repository.
                val kycStatus = com.google.android.play.core.splitinstall.b0.G(
                    kycStatusCode,
                    kycList,
                    ekycFlag,
                    homeViewModel.getKycType()
                )
                homeViewModel.repository.setKycStatus(kycStatus)
                // First name, last name and email are sent as separate user attributes, each keyed
                // by its attribute name.
                com.moengage.core.analytics.b_2.c(
                    applicationContext,
                    homeViewModel.getFirstName(),
                    "USER_ATTRIBUTE_USER_FIRST_NAME"
                )
                com.moengage.core.analytics.b_2.c(
                    applicationContext,
                    homeViewModel.getLastName(),
                    "USER_ATTRIBUTE_USER_LAST_NAME"
                )
                com.moengage.core.analytics.b_2.c(
                    applicationContext,
                    homeViewModel.getEmail(),
                    "USER_ATTRIBUTE_USER_EMAIL"
                )
                // Example: "+919876543210" (13 characters) keeps its last ten digits,
                // "9876543210", and becomes "919876543210". A number shorter than ten characters,
                // such as "12345", is only prefixed, giving "9112345".
                val mobileNumber = homeViewModel.getMobileNumber()
                val context = applicationContext
                // last ten digits with the country code in front
                val mobileWithCountryCode = "91" + if (mobileNumber.length >= 10) {
                    mobileNumber.substring(mobileNumber.length - 10, mobileNumber.length)
                } else {
                    mobileNumber
                }
                if (mobileWithCountryCode.isNotBlank()) {
                    com.moengage.core.analytics.b_2.c(context, mobileWithCountryCode, "USER_ATTRIBUTE_USER_MOBILE")
                }
                // Two fixed attributes are always set to true for every signed-in user.
                com.moengage.core.analytics.b_2.c(applicationContext, true, "HP Lubes")
                com.moengage.core.analytics.b_2.c(applicationContext, true, "HP Pay")
                val userTag = homeViewModel.getMobileNumber()
                if (com.dynatrace.android.agent.s.a()) {
                    val session = com.dynatrace.android.agent.data.a_2.b(com.dynatrace.android.agent.y.a(), false)
                    if (session.j_3.a(com.dynatrace.android.agent.u.IDENTIFY_USER)) {
                        session.e = if (userTag.isNotEmpty()) userTag else null
                        com.dynatrace.android.agent.j.g(session)
                    }
                }
                // Date of birth, district, state and payback card number are read straight from
                // shared preferences, with "" as the default.
                val userPrefs = homeViewModel.repository.prefs.sharedPreferences
                // Example: "1990-05-14 08:30:00" becomes "1990-05-14T08:30:00" followed by a
                // numeric zone offset.
                val dateOfBirth = AppUtils.INSTANCE.convertDateFormat(
                    userPrefs.getString("dob", "") ?: "",
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                // Name and value pairs for setUserAttributes, which replaces null values with "".
                // Regional office is always blank and status is always "1".
                val userProperties = ArrayList<Pair<String, Any?>>()
                userProperties.add(Pair("Device id", homeViewModel.repository.getDeviceId()))
                userProperties.add(Pair("Salutation", homeViewModel.getSalutation()))
                userProperties.add(Pair("Address1", homeViewModel.getAddressLine1()))
                userProperties.add(Pair("Address2", homeViewModel.getAddressLine2()))
                userProperties.add(Pair("City", homeViewModel.getCity()))
                userProperties.add(Pair("Customer Regional Office", ""))
                userProperties.add(Pair("Customer Status", "1"))
                userProperties.add(Pair("District", userPrefs.getString("district", "") ?: ""))
                userProperties.add(Pair("State", userPrefs.getString("state", "") ?: ""))
                userProperties.add(Pair("Pincode", homeViewModel.getPincode()))
                userProperties.add(Pair("HP Pay Unique Customer ID", homeViewModel.getCustomerId()))
                userProperties.add(Pair("Date of Birth", dateOfBirth))
                userProperties.add(Pair("Payback Number", userPrefs.getString("payback_cardno", "") ?: ""))
                setUserAttributes(userProperties)
                // Rebuilds the adapter with the fingerprint setting from secure preferences, false
                // when it was never stored.
                setupMenuAdapter(
                    homeViewModel.repository.securePrefs.sharedPreferences.getBoolean("enablefingerprint", false)
                )
                // Falls back to 0 when the profile or its unread count is null. postValue hands
                // the count to the main thread for BadgeCountHandler.
                var unreadCount = 0
                if (data != null) {
                    val unreadNotificationCount = data.unread_Notification_Count
                    if (unreadNotificationCount != null) {
                        unreadCount = unreadNotificationCount
                    }
                }
                homeViewModel.unreadNotificationCount.postValue(unreadCount)
                refreshMenuItems()
                onResult(data)
            }
        }
    }

    /**
     * Checks the device location settings against the view model's request. SUCCESS runs
     * onLocationEnabled at once. RESOLUTION_REQUIRED shows the system dialog under request code
     * 1000, whose answer goes to onActivityResult and not to this callback.
     * SETTINGS_CHANGE_UNAVAILABLE only logs, so onLocationEnabled never runs in that case.
     */
    fun ensureLocationSettings(onLocationEnabled: () -> Unit) {
        // The client is built once and reused; the settings check runs on every call.
        // onActivityResult resets it to null when the user declines and GPS stays off.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build()
        }
            // connect is called on every call, even when the client was built earlier.
            googleApiClient?.connect()
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient!!,
                homeViewModel.locationSettingsRequestBuilder().build()
            ).setResultCallback { result ->
                val status = result.status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        onLocationEnabled()
                        Timber.Forest.tag("FuelAppInfo")
                        Timber.Forest.d("Google Client Success")
                    }

                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        Timber.Forest.tag("FuelAppInfo")
                        Timber.Forest.d("Google Client Resolution Required")
                        try {
                            // onActivityResult checks for request code 1000.
                            status.startResolutionForResult(this@HomePageActivity, 1000)
                        } catch (e: IntentSender.SendIntentException) {
                            // If the dialog can't be launched, the error is only logged and
                            // nothing else runs.
                            Timber.Forest.e(e)
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Timber.Forest.tag("FuelAppInfo")
                        Timber.Forest.d("Google Client Setting Change Unavailable")
                    }
                }
            }
    }

    /**
     * Sends the user to add money when the merchant amount exceeds the wallet balance. Otherwise
     * it shows one non-cancelable Yes/No dialog whose Yes submits a wallet QR payment.
     */
    fun showPaymentConfirmDialog(merchant: MerchantDetailFroLatLng?) {
        try {
            // Example: an amount of "500" against a balance of "320.50" opens AddMoneyActivity and
            // returns. A null amount skips the check.
            val rechargingAmount = merchant?.amount?.toDouble()
            val walletBalance = homeViewModel.getWalletBalance().toDouble()
            if (rechargingAmount != null && rechargingAmount > walletBalance) {
                startActivity(Intent(this, AddMoneyActivity::class.java))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A missing amount or product name shows as an empty string in the message.
        val amount = merchant?.amount.orEmpty()
        val productName = merchant?.product_Name.orEmpty()
        val merchantName = merchant?.merchant_name
        val address = merchant?.merchant_Address
        val message = "Do you want to pay Rs. $amount for $productName to $merchantName at $address?"

        // Builds the payment model with wallet as every method label and the merchant id in both
        // id slots. A product id that is null or not a number becomes 0. The model is then
        // submitted, PaymentReceiptObserver gets both the result and the model, and the dialog is
        // dismissed.
        val onPositiveClick: (Dialog) -> Unit = { dialog ->
            val paymentModel = paymentsViewModel.createQrPaymentModel(
                PaymentMethodLabel.WALLET,
                PaymentMethodLabel.WALLET,
                merchant?.merchant_Id.orEmpty(),
                merchant?.amount.orEmpty(),
                merchant?.product_Id?.toIntOrNull() ?: 0,
                "",
                "",
                merchant?.merchant_Id.orEmpty(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                "",
                "",
                "",
                PaymentMethodLabel.WALLET,
                null
            )
            paymentModel.transactionFor = "515"
            showLoadingDialog()
            observe(paymentsViewModel.submitQrPayment(paymentModel), PaymentReceiptObserver(this, paymentModel))
            dialog.dismiss()
        }

        // While dialogShowing is set a second confirmation cannot open; this method sets it and
        // nothing here clears it.
        if (!dialogShowing) {
            dialogShowing = true
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_confirm_custom_dialog_with_no_yes1)
            // Not cancelable, so back or an outside tap can't close the dialog; only the two
            // buttons can.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val yesButton = dialog.findViewById<TextView>(R.id.yes_Layout)
            val noButton = dialog.findViewById<TextView>(R.id.no_Layout)
            yesButton.text = "Yes"
            noButton.text = "No"
            val messageView = dialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
            // An empty or "null" message shows the generic error text. A last character that is a
            // full stop is removed. The template above ends in "?", so it is shown unchanged.
            messageView.text = if (message.isEmpty() || message.equals("null", ignoreCase = true)) {
                getString(R.string.something_went_wrong_try_again)
            } else if (message.substring(message.length - 1, message.length).trim().contains(".")) {
                // drop a trailing full stop
                message.substring(0, message.length - 1)
            } else {
                message
            }
            // Yes runs onPositiveClick and No only dismisses. Both go through
            // DialogConfirmListener with the same first argument.
            yesButton.setOnClickListener(DialogConfirmListener(2, dialog, onPositiveClick))
            noButton.setOnClickListener(
                DialogConfirmListener(2, dialog, { cancelled: Dialog -> cancelled.dismiss() })
            )
            dialog.show()
        }
    }


    /**
     * Shows a loader, then waits on two paths. The last-known location goes to
     * LocationUpdateHandler together with stopAndSpeak, and five seconds later retrySpeaking
     * starts voice search if locationFound is set, or shows "Location not found" otherwise. Both
     * paths dismiss the loader.
     */
    fun ensureLocationAndSpeak() {
        showLoadingDialog()
        val stopAndSpeak: () -> Unit = {
            dismissLoadingDialog()
            startVoiceSearch()

        }
        val retrySpeaking: () -> Unit = {
            if (locationFound) {
                dismissLoadingDialog()
                startVoiceSearch()
            } else {
                dismissLoadingDialog()
                com.google.android.play.core.splitinstall.b0.y(
                    this,
                    "Location not found"
                )
            }

        }
        val lastLocationHandler = LocationUpdateHandler(this, stopAndSpeak)
        // Only a successful result is handled. A failed last-location task leaves the delayed
        // check to finish the flow.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            lastLocationHandler(location)
        }
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // The handler is created once and reused; each call posts one more five-second check.
        handler!!.postDelayed({ retrySpeaking() }, 5000)


    }

    /**
     * Rebuilds the menu list and attaches a new adapter with the user's role. With
     * enablefingerprint false the biometric status passed is -1. Otherwise it is the live
     * weak-biometric result.
     */
    fun setupMenuAdapter(enablefingerprint: Boolean) {
        menuItems.clear()
        val biometricStatus = if (enablefingerprint)
            BiometricManager.from(this)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        else -1
        menuItems.addAll(homeViewModel.getMenuItems(biometricStatus, applicationContext))
        val adapter = NavigationAdapter(menuItems, homeViewModel.getUserRole())
        adapter.listener = this
        binding.rvMenu.adapter = adapter

        // AppConstants.shouldAnimateMenu is a shared flag that is cleared here, so the slide-in
        // animation plays once until something sets the flag again.
        if (AppConstants.shouldAnimateMenu) {
            AppConstants.shouldAnimateMenu = false
            binding.rvMenu.runLayoutAnimation(
                R.anim.layout_animation_from_bottom
            )
        }
    }

    override fun onSubItemSelected(userType: String, option: MenuOption) {
        // Parent accounts match the option by its enum constant. Other parent options, and user
        // types other than parent or child, open nothing, but the drawer still closes.
        if (userType.equals("parent", ignoreCase = true)) {
            when (option) {
                MenuOption.ADD_MEMBER -> addFragment(AddMemberFragment())
                MenuOption.VIEW_ASSOCIATION_REQESTS -> addFragment(AssociationRequestsFragment())
                MenuOption.MY_FAMILY -> addFragment(FamilyGroupFragment())
                MenuOption.VIEW_FAMILY_STATEMENT -> addFragment(ViewFamilyStatementFragment())
                else -> {}
            }
        } else if (userType.equals("child", ignoreCase = true)) {
            // child accounts match the option by its position in the enum
            when (option.ordinal) {
                // Because these cases compare ordinals, reordering or inserting MenuOption
                // constants changes which screen a child account opens.
                12 -> addFragment(AddMemberFragment())
                15 -> addFragment(FamilyAssociationFragment())
                18 -> addFragment(ChildAssociationRequestFragment())
                19 -> addFragment(ChildTransactionsFragment())
                else -> {}
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START, true)
    }

    override fun onMenuItemClick(option: MenuOption) {
        when (option) {
            MenuOption.KYC_DETAILS -> {
                // KYC details and view limits both fetch the customer profile by mobile number
                // behind a loader. They differ only in the action handed to ConsumerInfoHandler.
                val kycDetailsAction = CloseDrawerAction(this)
                showLoadingDialog()
                observe(lpgViewModel.doGetCustomerProfileFromMobileNumber(), ConsumerInfoHandler(this, kycDetailsAction))
            }
            MenuOption.VIEW_LIMITS -> {
                val viewLimitsAction = OpenDrawerAction(this)
                showLoadingDialog()
                observe(lpgViewModel.doGetCustomerProfileFromMobileNumber(), ConsumerInfoHandler(this, viewLimitsAction))
            }
            MenuOption.CREATE_MPIN -> {
                val fragment2 = MpinFragment()
                // Both MPIN options open the same fragment with INTENT_DATA_1 = true, and differ
                // only in the title text passed under INTENT_DATA_2.
                fragment2.arguments = bundleOf(
                    Pair(
                        "INTENT_DATA_1",
                        true
                    ),
                    Pair(
                        "INTENT_DATA_2",
                        getString(R.string.create_mpin)
                    )
                )
                addFragment(fragment2)
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.CHANGE_MPIN -> {
                val fragment1 = MpinFragment()
                fragment1.arguments = bundleOf(
                    Pair(
                        "INTENT_DATA_1",
                        true
                    ),
                    Pair(
                        "INTENT_DATA_2",
                        getString(R.string.tv_change_mpin)
                    )
                )
                addFragment(fragment1)
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.EXPENSE_TRACKER -> {
                addFragment(ExpenseTrackerFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.FAQS -> {
                addFragment(FaqFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.TERMS_AND_CONDITIONS -> {
                addFragment(TermsConditionFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.REFER_MY_FRIENDS -> {
                addFragment(ReferFriendFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.PAYMENT_METHODS -> {
                addFragment(PaymentMethodsFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.BIOMETRIC_LOGIN -> {
                addFragment(FingerprintFragment())
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)

            }
            MenuOption.LOGOUT -> {
                // Logout asks first: LogoutDialogHandler handles Yes and the empty lambda makes No
                // do nothing. The drawer closes either way.
                showYesNoDialog(
                    this,
                    getString(R.string.tv_continue_logout),
                    LogoutDialogHandler(this),
                    {},
                    true
                )
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            MenuOption.SHARE_LOGS -> {
                // Shares data.txt from the app's private files directory, or shows a toast when
                // that file doesn't exist.
                val file = File(filesDir, "data.txt")
                if (file.exists()) {
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val fileUri: Uri = FileProvider.getUriForFile(
                        this,
                        "com.mitetix.provider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        // Optionally, add a subject and text
                        putExtra(Intent.EXTRA_SUBJECT, "Sharing File")
                        putExtra(Intent.EXTRA_TEXT, "Check out this file!")
                        // the receiving app needs read access to the shared file
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(this, "File does not exist", Toast.LENGTH_LONG).show()
                }
            }
            else -> {}

        }
    }


    override fun onBackPressed() {
        // With a NavHostFragment at index 1, back moves within its graph; only at the graph's start
        // (suvidhaFragment, suvidhaClubFragment) is the "nav_host_graph" name handed to the fragment
        // manager instead. The leaving host's NavController is still on content_frame when the page
        // below is created, so its BaseFragment writes the host's destination into tvTitleAll; the
        // title is hidden again, as on each page that a graph returns to.
        if (supportFragmentManager.fragments.size > 1 && supportFragmentManager.fragments[1] is NavHostFragment) {
            val navHostFragment = supportFragmentManager.fragments[1]
            if (navHostFragment.findNavController().currentDestination?.id != navHostFragment.findNavController().graph.startDestinationId) {
                navHostFragment.findNavController().popBackStack()
            } else {
                supportFragmentManager.popBackStackImmediate("nav_host_graph", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                findViewById<View>(R.id.tvTitleAll).visibility = View.GONE
            }
        } else if (supportFragmentManager.fragments.size == 3 && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2] is HomeDashboardFragment ||
            supportFragmentManager.fragments.size > 1 && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is HomeDashboardFragment
        ) {
            // Reached when the dashboard is the last of two or more fragments, or the second to
            // last of exactly three. For example, two fragments with the dashboard last reach this
            // branch.
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

            // finish is checked before exitPending is set, so the first press only arms the flag
            // and a second press within two seconds exits.
            if (exitPending) finish()
            // The reset runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            this@HomePageActivity.lifecycleScope.launch {
                exitPending = true
                delay(2000)
                exitPending = false
            }
        } else {
            try {
                // An IllegalStateException from the back handling is logged instead of crashing
                // the screen.
                super.onBackPressed()
            } catch (exception: IllegalStateException) {
                Timber.Forest.e(exception)
            }
        }
    }

    fun startVoiceSearch() {
        // Free-form recognition in the device's default locale. The results come back to
        // onActivityResult under speechRequestCode.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
        }
        try {
            startActivityForResult(intent, speechRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 is the location settings dialog opened by ensureLocationSettings.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (!permissionRequested) {
                    addFragment(NearPumpsFragment())
                } else {
                    permissionRequested = false
                    ensureLocationAndSpeak()
                }
            } else {
                // The dialog was declined. If GPS is still off, the client is dropped so the next
                // ensureLocationSettings call builds a new one.
                val locationManager = getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                val isGpsEnabled = homeViewModel.isLocationEnabled(locationManager)
                if (!isGpsEnabled) {
                    googleApiClient = null
                    return
                }
            }
        } else if (requestCode == speechRequestCode && resultCode == RESULT_OK) {
            // Only the first recognition result is used.
            val spokenText = data!!.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )?.getOrNull(0)
            if (spokenText != null) {
                // Example: "Book LPG cylinder" contains both words in any case and opens LPG
                // booking. "petrol pump near me" starts a merchant search instead, handled by
                // MerchantResponseHandler.
                if (spokenText.contains("book", ignoreCase = true) && spokenText.contains(
                        "lpg",
                        ignoreCase = true
                    )
                ) {
                    addFragment(
                        LpgBookingFragment(),
                        tag = LpgBookingFragment::class.java.name
                    )
                } else {
                    showLoadingDialog()
                    observe(homeViewModel.searchMerchants(spokenText), MerchantResponseHandler(this))
                }
            }
        }
    }

    /**
     * Always returns false, so no drawer item is ever marked as selected through this listener.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = false

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    @android.annotation.SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only results for permissionRequestCode are handled. An empty grantResults array, which
        // comes from a cancelled prompt, is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) {
                    // Updates start only when fine location is granted. Coarse location alone
                    // starts nothing here, unlike onStart.
                    if (permissions[i] == "android.permission.ACCESS_FINE_LOCATION" &&
                        grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED
                    ) {
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onAborted() {

    }

    override fun onSuccess(bundle: Bundle?) {
        // Reads where the payment started from the stored PAYMENT_FROM value, "" when unset, and
        // posts a runnable with that value and the bundle to run after four seconds on the main
        // thread.
        val paymentFrom = homeViewModel.repository.prefs.sharedPreferences
            .getString("PAYMENT_FROM", "") ?: ""
        Handler(Looper.getMainLooper())
            .postDelayed(androidx.constraintlayout.motion.widget.u(4, paymentFrom, bundle), 4000)
    }

    override fun log(logsObj: JSONObject) {
        // The tag applies only to the next Timber call, which is the debug line below.
        Timber.Forest.tag("UPI_SDK_LOGS")
        Timber.Forest.d(Gson().toJson(logsObj))
    }

    @android.annotation.SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // Either fine or coarse permission is enough to start updates. onStop removes them again,
        // so updates run only while the screen is visible.
        if ((checkPermissionSafe(
                1,
                Manifest.permission
                    .ACCESS_FINE_LOCATION
            )) || (checkPermissionSafe(2, Manifest.permission.ACCESS_COARSE_LOCATION))
        ) {
            // With a null looper, callbacks arrive on the calling thread, which is the main thread
            // here.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    override fun onStop() {
        super.onStop()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }


    fun q() {

    }

    override fun onMerchantDetail(merchant: MerchantDetailFroLatLng?) {
        // Every merchant detail received goes straight to the payment confirmation flow.
        showPaymentConfirmDialog(merchant)
    }

    override fun onError(orderId: String?) {

    }

    inner class LocationPermissionChecker {
        /**
         * Lets callers that only hold the checker reach the activity.
         */
        val activity: HomePageActivity get() = this@HomePageActivity

        /**
         * Sets permissionRequested first, so that a settings resolution later in this flow returns
         * to voice search. With both location permissions it makes sure GPS is on and then calls
         * ensureLocationAndSpeak. Without them it asks for the permissions or shows a dialog.
         */
        fun onVoiceSearchClick() {
            permissionRequested = true
            if (ContextCompat.checkSelfPermission(
                    this@HomePageActivity,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@HomePageActivity,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                val locationManager = getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                val isGpsEnabled = homeViewModel.isLocationEnabled(locationManager)
                if (!isGpsEnabled) {
                    // When GPS is off, voice search continues only through the SUCCESS path of
                    // ensureLocationSettings or through onActivityResult after the system dialog.
                    ensureLocationSettings {
                        ensureLocationAndSpeak()
                    }
                } else {
                    ensureLocationAndSpeak()
                }
            } else {
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and after the user asked not to be asked again. In both cases the confirmation
                // dialog is shown instead of the system prompt.
                if (
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    val permissionsToRequest = ArrayList<String>()
                    permissionsToRequest.add("android.permission.ACCESS_FINE_LOCATION")
                    permissionsToRequest.add("android.permission.ACCESS_COARSE_LOCATION")
                    // Results come back to onRequestPermissionsResult under permissionRequestCode.
                    ActivityCompat.requestPermissions(
                        this@HomePageActivity,
                        permissionsToRequest.toTypedArray<String>(),
                        permissionRequestCode
                    )
                } else {
                    // No negative action is passed. OpenAppSettingsHandler receives the positive
                    // action.
                    showConfirmDialog(
                        this@HomePageActivity,
                        getString(R.string.permission_enable_for_location),
                        null,
                        OpenAppSettingsHandler(this@HomePageActivity)
                    )

                }
            }
        }
    }

    // DASH: the fragment, permission, attribute and share helpers the home screens call

    /** The KYC view model the activity component assigns; the KYC navigation keeps the KYC list in it. */
    lateinit var locationViewModel: com.mitetix.ui.viewmodels.KycStepsViewModel

    /** Set while the home tab is the one shown; the near-you tab clears it. */
    @JvmField
    var homeSelected = true

    /**
     * Puts the fragment in the container in place of the one shown, on the back stack (named by
     * tag); clearBackStack first pops the whole back stack, as for the dashboard root.
     */
    fun addFragment(
        fragment: Fragment,
        containerId: Int = R.id.content_frame,
        tag: String? = null,
        clearBackStack: Boolean = false
    ) {
        if (clearBackStack) {
            // popBackStack is asynchronous but is queued ahead of the transaction below, so the
            // pops run before the replace.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // commit throws if it runs after the activity state has been saved, so callers must call
        // this while the activity is active.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Adds the fragment to the content frame, on the back stack unless addToBackStack is false. */
    fun loadFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        // The fragment is added on top of whatever is in content_frame, so the views underneath
        // stay in place.
        val transaction = supportFragmentManager.beginTransaction().add(R.id.content_frame, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** True when the permission is granted; nothing is requested. */
    fun checkPermissionSafe(requestCode: Int, permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Sends each (name, value) pair to MoEngage as a user attribute. */
    fun setUserAttributes(attributes: ArrayList<Pair<String, Any?>>) {
        // A null value is sent as "".
        attributes.forEach { (name, value) ->
            com.moengage.core.analytics.b_2.c(applicationContext, value ?: "", name)
        }
    }

    /** Asks for the location settings; onEnabled runs once location is on. */
    fun showEnableLocationDialog(onEnabled: () -> Unit) {
        // onEnabled runs only on the immediate SUCCESS result of the settings check. See
        // ensureLocationSettings.
        ensureLocationSettings(onEnabled)
    }

    /** Shares the app's download link. */
    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text))
        }
        // The chooser makes the user pick a target app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }
}
