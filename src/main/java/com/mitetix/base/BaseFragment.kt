/*
 * Base class for the app's screens. It ties each fragment to the host activity's shared toolbar
 * and bottom bar, shows a single loading dialog, builds Dexter permission listeners and records
 * analytics events with customer details from the activity-scoped HomeViewModel. It also runs
 * fragment and navigation transactions and asks for the device location. Views are looked up in
 * the host activity rather than the fragment's own layout, so most helpers need the fragment
 * attached and the host layout to hold the expected ids. bindViews fills the cached view fields
 * that hasTitle and hasLogo read, while the visibility setters look their views up again on every
 * call.
 */
package com.mitetix.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.addmoney.TrackEventTask
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.ui.customviews.LoaderDialog
import com.mitetix.utility.LocationResultListener
import com.mitetix.utility.LocationSettingsCallback
import com.mitetix.utility.LocationUtils
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.permissions.MultiplePermissionsCallbackAdapter
import com.mitetix.utility.permissions.SinglePermissionCallbackAdapter
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.PermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import com.mikhaellopez.biometric.BiometricSupport
import com.moengage.core.analytics.b_2
import com.moengage.core.f_2
import com.moengage.core.internal.executor.ExecutorTask
import com.moengage.core.internal.j0
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import timber.log.Timber

abstract class BaseFragment(@LayoutRes layoutResId: Int = 0) : BaseFragmentViews(layoutResId) {
    /**
     * Null until createSinglePermissionListener runs, so getSinglePermissionListener returns null
     * before that call.
     */
    private var singlePermissionListener: PermissionListener? = null
    /**
     * Null until createMultiplePermissionsListener runs, so getMultiplePermissionsListener returns
     * null before that call.
     */
    private var multiplePermissionsListener: MultiplePermissionsListener? = null
    /**
     * Created on the first getBiometricHelper call and reused after that for this fragment
     * instance.
     */
    private var biometricHelper: BiometricSupport? = null
    /**
     * Created on first use by showLoadingDialog and kept, so every later call reuses the same
     * dialog instance.
     */
    private var loadingDialog: LoaderDialog? = null
    /**
     * Guards showLoadingDialog against repeated calls; only dismissLoadingDialog clears it, and
     * onDestroy calls that too.
     */
    private var isDialogShowing = false
    /**
     * Filled by bindViews and returned by getRelativeLayout; it is null before bindViews runs or
     * when the host has no such view.
     */
    private var relativeLayout: RelativeLayout? =null
    private var navImage: AppCompatImageView? = null
    // DASH: protected, the dashboard hides and shows the back arrow
    protected var backImage: AppCompatImageView? = null

    protected var upiLogo: AppCompatImageView? = null


    /**
     * Empty hook for subclasses to override; the base class ignores the message.
     */
    open fun onError(message: String) {

    }

    /**
     * Empty hook for subclasses to override; the base class does nothing on retry.
     */
    open fun onRetry() {

    }

    /**
     * Combines two listeners. The adapter sends permission results back to this fragment, and the
     * snackbar listener shows a message on the activity's content view when the permission is
     * denied, with an "Open" action handled by PermissionSettingsCallback. Each call replaces any
     * listener built earlier.
     */
    fun createSinglePermissionListener() {
        val feedbackViewPermissionListener = SinglePermissionCallbackAdapter(this)
        val callback: PermissionListener = SnackbarOnDeniedPermissionListener.Builder.with(activity?.findViewById(android.R.id.content),"Permission is needed")
                .withOpenSettingsButton("Open").withCallback(PermissionSettingsCallback()).build()
        val feedbackSnackbarPermissionListener: PermissionListener = callback
        singlePermissionListener = CompositePermissionListener(feedbackViewPermissionListener, feedbackSnackbarPermissionListener)
    }
    fun getBiometricHelper(): BiometricSupport? {
        if (biometricHelper == null) {
            biometricHelper = BiometricSupport(this)
        }
        return biometricHelper
    }

    /**
     * Maps the error's primary code to a readable message; a null error or any other code gives
     * the generic text. The dialog cannot be cancelled by back or an outside touch, so its only
     * exit is the Cancel button, whose SslCancelListener receives the handler.
     */
    fun showSslErrorDialog(error: SslError?, handler: SslErrorHandler) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        val message =
            when (error?.primaryError) {
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                else -> "SSL Certificate error."
            }

        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setNegativeButton("Cancel", SslCancelListener(handler, 1))
        builder.show()
    }

    fun showLoadingDialog() {
        if (isDialogShowing) return

        if (loadingDialog == null) {
            loadingDialog = LoaderDialog(requireContext())
        }

        isDialogShowing = true
        // The flag is set before this check, so if the dialog is already visible the flag still
        // becomes true and the call ends without adding another timeout listener, which only logs.
        if (loadingDialog?.isShowing == true) return

        loadingDialog?.setTimeoutListener(object : LoaderDialog.TimeoutListener {
            override fun onTimeout() {
                Timber.d("API call timed out")
            }
        })
        loadingDialog?.show()
    }
    /**
     * Delegated through activityViewModels, so all fragments of one activity share a single
     * HomeViewModel; it is created on first access, which needs the fragment attached.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Clears the flag even when no dialog was ever created, so the next showLoadingDialog call can
     * show one again.
     */
    fun dismissLoadingDialog() {
        isDialogShowing = false
        loadingDialog?.dismiss()
    }

    /**
     * Caches the host activity's toolbar and bottom-bar views into fields; call it once the host
     * layout is in place. The includeContent lookup is dereferenced directly, so a host without
     * that id makes this throw. Any other missing id just leaves its field null, and hasTitle and
     * hasLogo then report false.
     */
    protected fun bindViews() {
        val includeMain = requireActivity().findViewById<View>(R.id.includeContent)
        val frameLayout = includeMain.findViewById<ConstraintLayout>(R.id.includeContentMain)
        relativeLayout =requireActivity().findViewById<RelativeLayout>(R.id.relativeLayout)
        bottomNavLayout = requireActivity().findViewById<ConstraintLayout>(R.id.constBottomNav)
        navImage = requireActivity().findViewById<AppCompatImageView>(R.id.ivNav)
        backImage = requireActivity().findViewById<AppCompatImageView>(R.id.ivBack)
        titleText = requireActivity().findViewById<AppCompatTextView>(R.id.tvTitleAll)
        logoImage = requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo)
        // upiLogo is assigned only when the host has the view; otherwise it keeps its earlier
        // value.
        if (requireActivity().findViewById<View>(R.id.logoUpi) != null) {
            upiLogo = requireActivity().findViewById<AppCompatImageView>(R.id.logoUpi)
        }
        qrImage = requireActivity().findViewById<AppCompatImageView>(R.id.ivPayByQr)
        notificationBadge = requireActivity().findViewById<RelativeLayout>(R.id.notificationBadge)
        profileImage = requireActivity().findViewById<CircleImageView>(R.id.icon_Customer_Profile)
        profileIconTwo = requireActivity().findViewById<AppCompatImageView>(R.id.profile_icontwo)

        micIcon = requireActivity().findViewById<AppCompatImageView>(R.id.ivMicIcon)


    }
    /**
     * Sends the event with no extra attributes; sendTrackEvent still adds the customer fields.
     */
    fun trackEvent(eventName: String) {
        sendTrackEvent(eventName, arrayListOf())
    }
    // DASH: public, the dashboard's result handlers track the balances they show
    fun trackAttributes(attr: ArrayList<Pair<String, Any>>) {
        // Makes one call per pair, passing the value before the key, with the application context.
        attr.forEach { (key, value) -> b_2.c(requireContext().applicationContext, value, key) }
    }
    /**
     * Keeps the permissions the host activity has not yet been granted. An empty result means all
     * of them are granted, and an empty input gives an empty list.
     */
    fun getUngrantedPermissions(permissions: List<String>) = permissions.filter {
        ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
    } as ArrayList<String>
    /**
     * Pops the top `count` entries: the entry `count - 1` positions below the top and everything
     * above it (POP_BACK_STACK_INCLUSIVE). With 5 entries and count 2, the index is 3, so the entries
     * at indexes 3 and 4 are popped. A count of 0 or more than the stack size gives an out-of-range
     * index; it is caught and logged, and the stack is left unchanged.
     */
    fun popBackStack(count: Int) {
        try {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.apply {
                val index = backStackEntryCount - count
                val backStackEntry = getBackStackEntryAt(index)
                popBackStackImmediate(backStackEntry.id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // core: the name some screens use for popBackStack.
    fun navigateBack(count: Int) = popBackStack(count)

    /**
     * A blank description gives "This app requires permission to proceed", while "camera" gives
     * "requires access to camera to proceed". The dialog is not cancelable, so the user must press
     * Open Settings or Cancel.
     */
    fun showPermissionSettingsDialog(permissionDesc: String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        val access =  permissionDesc.takeIf { it.isNotEmpty() }?.let { "access to $it" } ?: "permission"

        val message = "This app requires $access to proceed. Go to Settings to grant access."
        alertDialog.setMessage(message)

        // Go to settings button
        alertDialog.setPositiveButton("Open Settings") { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI points the settings screen at this app, so the system opens its
                // app details page, where permissions can be changed.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            requireContext().startActivity(intent)
        }

        // Cancel button
        alertDialog.setNeutralButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        // Create and show the dialog
        alertDialog.create().apply {
            setCancelable(false)
            show()
        }

    }
    /**
     * Reports true only when the application object is the app's own Application class, its
     * version model holds a value, and that value's response is false. In that case it also shows
     * an error dialog whose callback opens the app's store page. A null anywhere along the way
     * reports false.
     */
    protected fun checkAppVersion(onResult: (Boolean) -> Unit) {
        val appInstance = activity?.applicationContext as? HPPayApplication
        val validateAppVersionModel = appInstance?.validateAppVersionModel?.value

        val isVersionInvalid = appInstance != null && validateAppVersionModel != null &&  validateAppVersionModel.response == false
        if(isVersionInvalid) {
            activity?.let {
                showErrorDialogWithCallback(it, getString(R.string.app_version_txt)) {
                    startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.mitetix")
                    ))
                }
            }
            // onResult runs right after the dialog is shown, without waiting for the user to
            // respond.
            onResult(true)
        }
        else {
            onResult(false)
        }
    }
    /**
     * Adds nextFragment on top of whatever the container holds, rather than replacing it. A named
     * back-stack entry is pushed whenever backStackName is non-empty, even when addBackStack is
     * false. An unnamed entry is pushed only when addBackStack is true and the name is empty. The
     * name also becomes the fragment's tag. With no activity the manager is null and nothing
     * happens.
     */
    fun replaceFragment(nextFragment : BaseFragment, container : Int = R.id.content_frame, addBackStack : Boolean = true, backStackName : String = ""){
        val fragManager : FragmentManager? = activity?.supportFragmentManager
        val fragTransaction : FragmentTransaction? = fragManager?.beginTransaction()

        if(addBackStack && backStackName.isEmpty())
            fragTransaction?.addToBackStack(null)
        else if(backStackName.isNotEmpty())
            fragTransaction?.addToBackStack(backStackName)

        if(backStackName.isEmpty())
            fragTransaction?.add(container,nextFragment)
        else
            fragTransaction?.add(container,nextFragment,backStackName)

        fragTransaction?.commit()
    }
    /**
     * Follows the same back-stack and tag rules as replaceFragment, but replaces the container's
     * content. When immediate is true it first pops synchronously down to the entry named
     * backStackName and keeps that entry (flags 0) before the new transaction begins. A null
     * nextFragment throws once a transaction exists.
     */
    fun showFragment(nextFragment: Fragment?, container: Int = R.id.content_frame, addBackStack: Boolean = true, backStackName: String = "", immediate : Boolean = false) {
        val act = activity
        val fragManager: FragmentManager? = act?.supportFragmentManager
        if(immediate) {
            fragManager?.popBackStackImmediate(backStackName, 0)
        }
        val fragTransaction: FragmentTransaction? = fragManager?.beginTransaction()

        // Add to back stack
        fragTransaction?.let {
            if (addBackStack && backStackName.isEmpty()) {
                fragTransaction.addToBackStack(null)
            } else if (backStackName.isNotEmpty()) {
                fragTransaction.addToBackStack(backStackName)
            }
        }

        // Replace the fragment
        fragTransaction?.let {
            if (backStackName.isEmpty()) {
                fragTransaction.replace(container, nextFragment!!)
            } else {
                fragTransaction.replace(container, nextFragment!!,backStackName)
            }
        }

        // Commit the transaction if it was created successfully
        fragTransaction?.commit()
    }
    companion object {
        /**
         * The default visibility for the badge helpers, so leaving out the argument hides the
         * badge.
         */
        const val DEFAULT_VALUE = View.GONE
        // core: trackEvent with the fragment as first argument, as Java and some Kotlin callers call it.
        @JvmStatic
        fun trackEvent(fragment: BaseFragment, eventName: String) = fragment.trackEvent(eventName)
        /**
         * Needs the fragment attached, because requireContext throws otherwise; the same holds for
         * showToast.
         */
        fun showNotRecognizedToast(fragment: BaseFragment) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.biometric_failed_not_recognized), Toast.LENGTH_SHORT).show()
        }
        fun showToast(parent : BaseFragment,message : String) {
            Toast.makeText(parent.requireContext(),message, Toast.LENGTH_SHORT).show()
        }

        // side: the static default-argument form of setNotificationBadgeVisibility (see the member
        // of the same name) that the screens call with themselves as the first argument.
        @JvmStatic
        fun setNotificationBadgeDefault(fragment: BaseFragment, value: Int, mask: Int) =
            fragment.setNotificationBadgeDefault(value, mask)
    }
    /**
     * Finds the title view in the host activity; the nested findViewById with the same id returns
     * that same view. It sets both visibility and text and returns the view for further changes.
     */
    protected fun setTitle(visibility: Int, title: String): TextView? {
        val titleTextView = requireActivity().findViewById<AppCompatTextView>(R.id.tvTitleAll)
            .findViewById<TextView>(R.id.tvTitleAll)
        titleTextView?.visibility = visibility
        titleTextView.text = title
        return titleTextView
    }
    /**
     * The logo is always made visible. value applies to the QR image and the bottom bar, both
     * fetched from the host again rather than taken from the fields bindViews set.
     */
    fun setBottomNavVisibility(value: Int) {
        getLogoImage()!!.visibility = View.VISIBLE
        val qrImage = requireActivity().findViewById<AppCompatImageView>(R.id.ivPayByQr)
        qrImage?.visibility=value
        val bottomNavLayout = requireActivity().findViewById<ConstraintLayout>(R.id.constBottomNav)
        bottomNavLayout?.visibility= value

    }


    /**
     * Reads the field bindViews sets, so it is false before bindViews runs and when the host has
     * no title view.
     */
    protected fun hasTitle(): Boolean {
        return titleText != null
    }


    /**
     * Reads the field bindViews sets, so it is false before bindViews runs and when the host has
     * no logo view.
     */
    protected fun hasLogo(): Boolean {
        return logoImage != null
    }




    // Method to set the visibility of the profile image dynamically
    fun setProfileVisibility(visibility: Int) {
        // Looked up in the host each time; if the host lacks the view, findViewById returns null
        // and nothing changes.
        val profileImage = requireActivity().findViewById<CircleImageView>(R.id.icon_Customer_Profile)
        profileImage?.visibility = visibility
    }



    fun loadProfileIcon() {
        val profileIconTwo = requireActivity().findViewById<AppCompatImageView>(R.id.profile_icontwo)


    }







    /**
     * Shows or hides the mic icon and the second profile icon together. Both ids must exist in the
     * host, because neither lookup is null-checked.
     */
    fun setMicVisibility(isVisible: Boolean) {
        requireActivity().findViewById<AppCompatImageView>(R.id.ivMicIcon).visibility =
            if (isVisible) View.VISIBLE else View.GONE
        requireActivity().findViewById<AppCompatImageView>(R.id.profile_icontwo).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The default is View.GONE, so a call with no arguments hides the badge. Passing
     * false for `isProfileIcon` also hides the mic icon.
     */
    fun setNotificationBadgeVisibility(value: Int = DEFAULT_VALUE, isProfileIcon: Boolean = true) {
        requireActivity().findViewById<RelativeLayout>(R.id.notificationBadge).visibility = value
        if (!isProfileIcon) requireActivity().findViewById<AppCompatImageView>(R.id.ivMicIcon).visibility =
            View.GONE

    }


    fun getSinglePermissionListener(): PermissionListener? {
        return this.singlePermissionListener
    }

    fun getMultiplePermissionsListener(): MultiplePermissionsListener? {
        return this.multiplePermissionsListener
    }

    /**
     * Dismisses the loading dialog so it does not outlive the fragment, and resets dialogShowing,
     * a flag from the utility package that reaches beyond this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        dialogShowing = false
    }
    /**
     * Adds the user name, the banner image value and the mobile number under fixed labels, then
     * the caller's pairs, and passes the builder and eventName to a TrackEventTask. The mobile
     * number is "91" followed by the last ten characters of the customer id. For example,
     * "AB0123456789" gives "910123456789", while a shorter id such as "12345" is kept whole,
     * giving "9112345".
     */
    fun sendTrackEvent(eventName: String, attr: ArrayList<Pair<String, Any>>) {
        val eventBuilder = f_2()
        val customerId =  viewModel.getCustomerIdValue()


        eventBuilder.a(viewModel.getUserName(), "Name")
        eventBuilder.a(viewModel.getBannerImage(), "Email")
        eventBuilder.a("91".plus(if (customerId.length >= 10) customerId.subSequence(customerId.length - 10, customerId.length) else customerId), "Mobile no")

        // Each pair is passed value first and key second, the same order the three fixed entries
        // use.
        attr.forEach { (key, value) -> eventBuilder.a(value, key) //key value are reverse
        }
        val context: Context = requireContext().applicationContext
        val sdkInstance = j0.c
        // When j0.c is null, no task is built and the event is not sent.
        sdkInstance?.run {
            val task = ExecutorTask("TRACK_EVENT", false,
                TrackEventTask(context, eventBuilder, sdkInstance,eventName))
            e.d(task)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, so the host window pans rather than resizes while the keyboard is open
        // on any screen built on this class.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onViewCreated(view, savedInstanceState)

        // Only under HomePageActivity does the shared back arrow get a throttled click listener
        // that runs BackPressAction for that activity. Each view creation replaces the previous
        // listener.
        if (requireActivity() is HomePageActivity) {
            val homePageActivity = requireActivity() as HomePageActivity
            homePageActivity.findViewById<View>(R.id.ivBack).setThrottledClickListener(
                BackPressAction(
                    homePageActivity
                )
            )
        }
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host; that case is logged and the title is left as it was. Otherwise the
        // title shows the current destination's label, or an empty string when it has none.
        try {
            val navBackStackEntry = findNavController().currentBackStackEntry
            val currentDestinationLabel = navBackStackEntry?.destination?.label?.toString() ?: ""
            if (requireActivity() is HomePageActivity) {
                val homePageActivity = requireActivity() as HomePageActivity
                homePageActivity.findViewById<TextView>(R.id.tvTitleAll).visibility = View.VISIBLE
                homePageActivity.findViewById<TextView>(R.id.tvTitleAll).text = currentDestinationLabel
            }
        } catch (ex: IllegalStateException) {
            Timber.e(ex.message)
        }

    }



    /**
     * When location is on, it asks the fused provider for the last known location and hands the
     * result, together with the fresh-update callback and the result handler, to
     * LocationResultListener. When location is off, it connects a GoogleApiClient, checks the
     * settings for a high-accuracy request and gives the result to LocationSettingsCallback with
     * the caller's launcher. The caller's callback is not passed to anything on that path.
     */
    fun requestLocation(
        locationResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        callback: (ResultState, String, String) -> Unit
    ) {

        if (LocationUtils.isLocationEnabled(this)) {
            // Receives fresh location updates, each reported as SUCCESS. For example, a last
            // location at 12.5, 77.25 stores "12.5" and "77.25" in SessionState and sends the same
            // strings to the callback.
            val locationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // The coordinates are written to SessionState before `callback` runs, so code
                    // reacting to the callback already sees the new values. A null lastLocation
                    // stores "0".
                    SessionState.latitude =
                        locationResult.lastLocation?.latitude?.let {
                            try {
                                it.toString()
                            } catch (e: NumberFormatException) {
                                "0"
                            }
                        } ?: "0"
                    SessionState.longitude =
                        locationResult.lastLocation?.longitude?.let {
                            try {
                                it.toString()
                            } catch (e: NumberFormatException) {
                                "0"
                            }
                        } ?: "0"
                    callback(
                        ResultState.SUCCESS,
                        locationResult.lastLocation?.latitude?.let {
                            try {
                                it.toString()
                            } catch (e: NumberFormatException) {
                                "0"
                            }
                        } ?: "0",
                        locationResult.lastLocation?.longitude?.let {
                            try {
                                it.toString()
                            } catch (e: NumberFormatException) {
                                "0"
                            }
                        } ?: "0"
                    )

                }
            }
            // Receives the outcome of the last-location lookup. SUCCESS passes the given strings
            // on unchanged, and any other state reports WARNING to the caller with "0" and "0".
            val locationResultHandler: (Pair<ResultState, String?>, String, String) -> Unit =
                { result, latitude, longitude ->
                    when (result.first) {
                        // Only SUCCESS updates SessionState; any other state leaves the previous
                        // coordinates stored.
                        ResultState.SUCCESS -> {
                            SessionState.latitude = latitude
                            SessionState.longitude = longitude

                            callback(ResultState.SUCCESS, latitude, longitude)
                        }

                        else -> {
                            callback(
                                ResultState.WARNING,
                                "0",
                                "0"
                            )
                        }
                    }
                }
            // The client and the last location sit in ObjectRef holders, so LocationResultListener
            // gets references it can read and set after this method returns.
            val mFusedLocationClient = Ref.ObjectRef<FusedLocationProviderClient>()
            mFusedLocationClient.element = LocationServices.getFusedLocationProviderClient(requireActivity())
            val lastLocation = Ref.ObjectRef<Location?>()

            if (LocationUtils.isLocationEnabled(this)) {
                mFusedLocationClient.element.lastLocation.addOnCompleteListener(LocationResultListener(
                        lastLocation,
                        mFusedLocationClient,
                        this,
                        locationCallback,
                        locationResultHandler
                    )
                )
            }
        } else  {
            val connectionCallbacks: ConnectionCallbacks = object : ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    getUngrantedPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION)).isEmpty()
                }

                override fun onConnectionSuspended(i: Int) {}
            }
            val onConnectionFailedListener = ConnectionFailedListener(this)
            val mGoogleApiClient: GoogleApiClient =
                GoogleApiClient.Builder(requireActivity()).addApi(LocationServices.API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener).build()
            mGoogleApiClient.connect()
            // A high-accuracy request with a 3000 ms interval and updates no closer than 1000 ms
            // apart; here it only describes the settings to check.
            val locationRequest: LocationRequest = LocationRequest.create()
            locationRequest.interval = 3000
            locationRequest.fastestInterval = 1000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val builder: LocationSettingsRequest.Builder =
                LocationSettingsRequest.Builder().addLocationRequest(
                    locationRequest
                )
            builder.setAlwaysShow(true)
            val result: PendingResult<LocationSettingsResult?> =
                LocationServices.SettingsApi.checkLocationSettings(
                    mGoogleApiClient, builder.build()
                )
            val settingsCallback = LocationSettingsCallback(locationResultLauncher)
            // The client is disconnected as soon as the settings result arrives, before
            // LocationSettingsCallback handles it; the result is dereferenced with !!.
            result.setResultCallback { settingsResult ->
                mGoogleApiClient.disconnect()
                settingsCallback.onResult(settingsResult!!)
            }
        }
    }
    /**
     * Uses the same pairing as createSinglePermissionListener, for several permissions: results
     * return to this fragment, and a snackbar with an "Open" action appears if any permission is
     * denied. The snackbar is attached to the activity's content view.
     */
    protected fun createMultiplePermissionsListener(feedbackView: View) {
        val feedbackViewMultiplePermissionListener: MultiplePermissionsListener = MultiplePermissionsCallbackAdapter(this)
        val feedbackSnackbarMultiplePermissionListener: MultiplePermissionsListener = SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(
            activity?.findViewById(android.R.id.content),
            "Permission is needed")
            .withOpenSettingsButton("Open")
            .build()
        multiplePermissionsListener =
            CompositeMultiplePermissionsListener(
                feedbackViewMultiplePermissionListener,
                feedbackSnackbarMultiplePermissionListener
            )
    }

    // lubes: the host's relative layout that bindViews looks up (the loyalty type screen shows it)
    fun getRelativeLayout(): RelativeLayout? = relativeLayout

    // lubes: moves the host's navigation graph to destinationId with a fade (the loyalty home's
    // offers and dashboard tiles)
    fun navigateWithAnim(destinationId: Int) {
        // Uses a fade for all four transitions, forward and back, and passes no arguments. It
        // needs a navigation host, because findNavController throws otherwise.
        findNavController().navigate(
            destinationId, null,
            androidx.navigation.NavOptions.Builder()
                .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
                .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
                .build()
        )
    }

    // side: setNotificationBadgeVisibility with its defaults chosen by a mask, as the screens call
    // it: bit 1 gives `value` its default, bit 2 `isProfileIcon` (true).
    fun setNotificationBadgeDefault(value: Int = DEFAULT_VALUE, mask: Int = 2) {
        // Bit 1 of mask replaces value with DEFAULT_VALUE, so mask 1 with View.VISIBLE still hides
        // the badge, while the default mask of 2 passes value through. isProfileIcon always takes
        // its default of true here, so the mic icon is left unchanged.
        setNotificationBadgeVisibility(if (mask and 1 != 0) DEFAULT_VALUE else value)
    }

    // side: opens a web page (a URL from the strings, such as the club rules) in the browser.
    fun startWebActivity(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // DASH: the host's two toolbar contents, the default one and the statement filter's header

    /** The toolbar's default content (logo, title, actions). */
    fun getDefaultHeaderView(): View = requireActivity().findViewById(R.id.relativeLayout)

    /** The header the statement filter shows in the toolbar in place of the default content. */
    fun getFilterHeaderView(): View = requireActivity().findViewById(R.id.filterHeader)

    // QR: this app's page in the system settings, where a denied permission can be granted.
    fun openSettings() {
        // Opens the same app details page as the Open Settings button in
        // showPermissionSettingsDialog, but without showing a dialog first.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        })
    }
}
