/*
 * Drives the device-binding screen. At creation it reads the active SIM subscriptions into
 * SimData, but only if phone-state permission is already granted. When its view is created it
 * binds the layout, adjusts the host activity's header and navigation views, and wires the chip
 * button. A tap is refused once three bindings are recorded in the UPI credentials. Otherwise it
 * opens SimSelectionFragment with the collected SIMs if all SMS and phone permissions are granted,
 * or shows a settings dialog. fetchProfileId asks the shared view model's SDK manager for a
 * profile id, and SDK request logs go to Timber.
 */
package com.mitetix.tpap.upibinding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.constants.enums.FragmentName
import com.mitetix.credentials.UpiCredentials
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ChipBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.tpap.upibinding.adapter.SimSelectionFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class UpiDeviceBindingFragment : UpiDeviceBindingHiltFragment(), UltraSDKLogger,
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChipBinding
    /**
     * Stays null when the application object is not an HPPayApplication, and the chip then treats
     * the binding count as 0.
     */
    var credentials: UpiCredentials? = null
    /**
     * Set in onCreate and handed unchanged to the SIM selection sheet.
     */
    var subscriptions: ArrayList<SimData>? = null
    var params: HashMap<String, String> = HashMap()
    /**
     * Scoped to the host activity, so errorLiveData and sdkManager are shared with other fragments
     * of that activity.
     */
    val tpapViewModel: TpapViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Read from the COMING_FROM argument, or empty when it is absent.
     */
    var comingFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = HashMap()
        credentials = (activity?.applicationContext as? HPPayApplication)?.upiCredentials

        // Collect the active SIM subscriptions when phone state may be read
        val context = requireContext()
        // Remains empty when permission is missing, so the SIM sheet then gets an empty list
        // rather than null.
        val simList = ArrayList<SimData>()
        // Permission is only checked here, never requested; reading subscription info without it
        // would throw a SecurityException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
            val activeSubscriptionInfoList: List<SubscriptionInfo>? =
                SubscriptionManager.from(context).activeSubscriptionInfoList
            // The list may be null when no subscription is active, in which case nothing is added.
            activeSubscriptionInfoList?.forEach { info ->
                simList.add(SimData(info.subscriptionId, info.carrierName.toString(), info.number))
            }
        }
        subscriptions = simList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChipBinding.bind(view)
        bindViews()
        createMultiplePermissionsListener(view)

        // These views belong to the host activity's layout, not to this fragment's view.
        activity?.run {
            findViewById<TextView>(R.id.tvTitleAll).apply {
                visibility = View.GONE
                text = getString(R.string.verify_your_number)
            }
            findViewById<ImageView>(R.id.upiFooterLogo)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.constBottomNav)?.visibility = View.GONE
            findViewById<ImageView>(R.id.ivPayByQr)?.visibility = View.GONE
        }

        setProfileVisibility(View.GONE)
        setNotificationBadgeVisibility(View.VISIBLE)
        loadProfileIcon()

        binding.topHeader.headerTitle.text = getString(R.string.device_binding)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        // Values of the shared errorLiveData go to a SimInfoCallback built around this fragment.
        observeInOwner(tpapViewModel.errorLiveData, SimInfoCallback(this))

        comingFrom = arguments?.getString("COMING_FROM") ?: ""

        binding.chip.setThrottledClickListener {
            // A null credentials object or null count falls back to 0. For example, a count of 2
            // lets the tap proceed and 3 blocks it.
            val deviceBindingCount = credentials?.deviceBindingCount?.toInt() ?: 0

            // Counts of 3 or more show the limit dialog, which DialogDismissAction closes, and no
            // SIM selection starts.
            if (deviceBindingCount >= 3) {
                activity?.let {
                    showErrorDialogWithCallback(it, getString(R.string.device_binding_limit_reached), DialogDismissAction)
                }
            } else {
                val permissions = listOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
                )

                // The SIM sheet opens only when getUngrantedPermissions returns an empty list for
                // these five permissions. Otherwise the settings dialog is shown.
                if (getUngrantedPermissions(permissions).isEmpty()) {
                    activity?.let {
                        SimSelectionFragment().apply {
                            arguments = Bundle().apply {
                                // The list from onCreate travels under INTENT_DATA_2;
                                // putParcelableArrayList requires SimData to be Parcelable.
                                putParcelableArrayList("INTENT_DATA_2", subscriptions)
                            }
                        }.show(it.supportFragmentManager, FragmentName.SIM_SELECTION_FRAGMENT.value)
                    }
                } else {
                    showPermissionSettingsDialog("")
                }
            }
        }
    }

    companion object{
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun fetchProfileId(upiDeviceBindingFragment: UpiDeviceBindingFragment) {
            with(upiDeviceBindingFragment) {
                tpapViewModel.sdkManager?.getProfileId(
                    GetProfileIdReq(),
                    RequestCodes.GET_PROFILE_ID.getRequestCode(),
                    ProfileIdCallback(this)
                )
            }
        }
    }

    /**
     * UltraSDKLogger hook: serialises the SDK's JSONObject with Gson and logs it at debug level
     * under the UPI_SDK_LOGS tag.
     */
    override fun log(jsonRequest: JSONObject) {
        Timber.tag("UPI_SDK_LOGS").d(Gson().toJson(jsonRequest))
    }

    /**
     * The GoogleApiClient connection callbacks below are implemented but take no action.
     */
    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onConnected(p0: Bundle?) {
    }

}
