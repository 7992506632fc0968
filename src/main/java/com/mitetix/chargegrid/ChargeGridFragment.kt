/*
 * Shows charging stations on a Google map and opens either their details or the connector screen.
 * On view creation the fragment shows a loading dialog, waits for the map asynchronously and hands
 * itself to VolleyRequestStarter as its response listener. The charger list response fills latLngs
 * and the view model's list, then fetchCurrentLocation draws the markers once permission, a
 * location provider and the map are all available. The map and the list can arrive in either
 * order, so both paths call fetchCurrentLocation. Permission grants re-enter that method through
 * onPermissionResult, and a marker tap looks the charger up in the view model list.
 */
package com.mitetix.chargegrid

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.android.volley.VolleyError
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment
import com.mitetix.chargegrid.details.ChargeGridDetailsFragment
import com.mitetix.chargegrid.getallchargegrid.AllChargerList
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ChargeGridBinding
import com.mitetix.magentasdk.interfaces.ChargeGridActionListener
import com.mitetix.magentasdk.interfaces.VolleyResponseListener
import com.mitetix.magentasdk.volley.VolleyRequestStarter
import com.mitetix.magentasdk.volley.VolleyTokenRequest
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.lang.reflect.Type
import com.mitetix.utility.showToast

@AndroidEntryPoint
class ChargeGridFragment : BaseFragment(), VolleyResponseListener,
    ChargeGridActionListener, GoogleMap.OnMarkerClickListener {
    lateinit var binding: ChargeGridBinding
    /**
     * Null until getMapAsync delivers the map; fetchCurrentLocation draws nothing while it is
     * null.
     */
    var map: GoogleMap? = null
    private val chargeGridViewModel by activityViewModels<ChargeGridViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Replaced as a whole by each charger list response; a non-empty list tells the map callback
     * that the data has already arrived.
     */
    private var latLngs = arrayListOf<LatLng>()
    private lateinit var locationClient: FusedLocationProviderClient
    /**
     * Null until a token response arrives. After that it holds the server token, or an empty
     * string when the result does not start with Success, and is passed on as is to the details
     * and connector screens.
     */
    var token: String? = null

    /** The screen that opened the map, passed on to the charger list. */
    @JvmField
    var intentData: String? = null
    override fun onCancel() {
        dismissLoadingDialog()
    }

    /**
     * Falls back to the generic retry text when the error or its message is null or empty. Once
     * the fragment is detached from its activity, nothing happens, and the loading dialog is not
     * dismissed either.
     */
    override fun onError(errorCode: Int, e: VolleyError?) {
        Timber.d("ChargerListResponse error: $e")
        if (activity != null) {
            activity?.let {
                val message = e?.message ?: ""
                showErrorDialog(
                    it, message.ifEmpty {
                        getString(R.string.something_went_wrong_try_again)
                    }
                )
            }
            dismissLoadingDialog()
        }
    }

    override fun onChargerListResponse(response: JSONArray?) {
        Timber.d("ChargerListResponse: $response")
        response?.let {
            // Gson needs a TypeToken to keep the List element type, which erasure would otherwise
            // drop.
            val data: Type = object : TypeToken<List<AllChargerList>>() {}.type
            val allChargerList: List<AllChargerList> =
                chargeGridViewModel.gson.fromJson(response.toString(), data)
            // Positions are taken in list order, so the markers and the view model list describe
            // the same chargers; a null response leaves both untouched.
            latLngs = ArrayList(allChargerList.map {
                LatLng(it.latitude, it.longitude)
            })
            chargeGridViewModel.allChargerArrayList = ArrayList(allChargerList)
            fetchCurrentLocation()
        }
    }

    override fun onTokenResponse(response: JSONObject?) {
        Timber.d("getTokenResponse: ${response?.optString("result")}")
        if (response == null) {
            showToast(requireContext(), getString(R.string.something_went_wrong_try_again))
            return
        }
        val result = response.optString("result")
        // The check ignores case, so SUCCESS or success also keeps the token; any other result
        // stores an empty token, and the token request below is then skipped.
        token = if (result.startsWith("Success", ignoreCase = true)) {
            response.optString("token")
        } else {
            ""
        }
        val connectorId = chargeGridViewModel.getConnectorId()
        val deviceId = chargeGridViewModel.getDeviceId()
        val connectionType = chargeGridViewModel.getConnectionType()
        // A connector id of -1, or an empty device id or connection type, means no charging
        // session is recorded, and no dialog is shown.
        if (connectorId != -1 && deviceId.isNotEmpty() && connectionType.isNotEmpty()) {
            activity?.let {
                showErrorDialogWithCallback(
                    it,
                    "You have an active charging with connector type $connectionType and id $connectorId. Please stop the charging in order to connect to another charging station"
                ) { dialog ->
                    dialog.dismiss()
                    val fragment = ChargeGridConnectorFragment()
                    fragment.arguments = bundleOf("INTENT_DATA_2" to token)
                    showFragment(fragment, backStackName = ChargeGridConnectorFragment::class.java.name)
                }
            }?.apply {
                // The listener is attached to the dialog returned by showErrorDialogWithCallback;
                // when activity is null the let yields null and the safe call skips it.
                setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener false
                    }
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME -> {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                dialog?.dismiss()
                                return@setOnKeyListener true
                            }
                            return@setOnKeyListener false
                        }

                        else -> return@setOnKeyListener false
                    }
                }
            }
        }
        // This runs even while the active-charging dialog is open, as long as the token is
        // non-empty.
        token?.let {
            if (it.isNotEmpty()) {
                // The discarded requireContext call throws IllegalStateException if the fragment
                // is detached, so the request is only built while attached.
                requireContext()
                VolleyTokenRequest(this, token)
            }
        }
    }

    /** BaseFragment passes each granted permission's name through onError. */
    override fun onError(message: String) {
        onPermissionResult(message)
    }

    /**
     * Only the three location permissions retrigger fetchCurrentLocation; any other permission
     * name is ignored.
     */
    override fun onPermissionResult(permission: String) {
        when (permission) {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            -> {
                fetchCurrentLocation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated, because fetchCurrentLocation reads lastLocation from
        // this client.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        intentData = arguments?.getString("INTENT_DATA_1")
    }

    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {
        // Since && binds tighter than ||, this means background access on Android 10 or later, or
        // else coarse and fine together. On Android 9 with only coarse granted it is false, so
        // Dexter asks again.
        val grantedGPS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        if (!grantedGPS) {
            // Only coarse and fine are requested, never background access; a grant comes back
            // through onError and onPermissionResult, which call this method again.
            Dexter.withContext(requireActivity()).withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ).withListener(getMultiplePermissionsListener())
                .check()
        } else {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
            ) {
                // With both the GPS and network providers off, the loading dialog closes and no
                // markers are drawn.
                dismissLoadingDialog()
            } else {
                // Shows the chargers on the map and centres it on the last known location
                locationClient.lastLocation.addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                    // A failed task or a null last location still draws the markers; it only
                    // leaves the camera where it is.
                    map?.let { googleMap ->
                        googleMap.setOnMarkerClickListener(this)
                        // Each call adds one marker per stored position and sets the click
                        // listener again.
                        latLngs.forEach { googleMap.addMarker(MarkerOptions().position(it)) }
                        location?.let {
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))
                            )
                        }
                    }
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Chargers are matched by exact equality of both coordinates with the marker position, and
        // the first match wins. The markers are built from these same latitude and longitude
        // values.
        val value = chargeGridViewModel.allChargerArrayList
            .find {
                it.latitude == marker.position?.latitude && it.longitude == marker.position.longitude
            }
        value?.let {
            val fragment = ChargeGridDetailsFragment()
            val bundle = bundleOf(
                "INTENT_DATA_1" to it.name,
                "INTENT_DATA_2" to it.address,
                "INTENT_DATA_3" to it.latitude,
                "INTENT_DATA_4" to it.longitude,
                "INTENT_DATA_5" to it.number,
                "INTENT_DATA_6" to it.status,
                "INTENT_DATA_7" to it.marker.toString(),
                "INTENT_DATA_8" to it.id,
                "INTENT_DATA_9" to token,
            )
            fragment.arguments = bundle
            // The details screen opens as a dialog over the map, and its token may still be null
            // or empty.
            fragment.show(requireActivity().supportFragmentManager, "Charge Grid Details")
        }
        // Returning false lets the map still run its default marker behaviour, centring the camera
        // and opening any info window.
        return false
    }

    override fun onStop() {
        super.onStop()
        // Clears the home view model's view-all flag whenever this screen stops.
        homeViewModel.setViewAllMyHp(viewAllMyHp = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChargeGridBinding.bind(view)
        bindViews()
        createMultiplePermissionsListener(view)
        binding.setChargeItem(ChargeGridPresenter())
        binding.includedBinding.headerTitle.text = getString(R.string.charge_grid)
        // The map draws the chargers once both it and the list are there.
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync { googleMap ->
            map = googleMap
            // If the list arrived first, its earlier fetchCurrentLocation call found map null, so
            // the markers are drawn here instead.
            if (latLngs.isNotEmpty()) fetchCurrentLocation()
        }
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        // Closed again by fetchCurrentLocation, onError or onCancel.
        showLoadingDialog()
        setNotificationBadgeVisibility(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        requireContext()
        // The fragment itself is passed as the VolleyResponseListener for this request.
        VolleyRequestStarter(this)
        // Places is initialised only once per process, so this is skipped when it has already been
        // done.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), getString(R.string.google_maps_api_key))
        }
        (childFragmentManager.findFragmentById(R.id.placeAutoCompleteChargeGridFragment) as AutocompleteSupportFragment).apply {
            // Only position and name are requested, so the other fields of the selected Place stay
            // unfilled.
            setPlaceFields(
                listOf(
                    Place.Field.LAT_LNG, Place.Field.NAME
                )
            )
            setOnPlaceSelectedListener(PlaceSelectedListener(this@ChargeGridFragment))
        }
    }

    /**
     * An instance is set as chargeItem on the binding in onViewCreated.
     */
    inner class ChargeGridPresenter {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: ChargeGridFragment = this@ChargeGridFragment
    }

    companion object {
        const val NO_FLAG = 0
    }
}
