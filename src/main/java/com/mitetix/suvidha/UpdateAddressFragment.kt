/*
 * Lets the user choose a geo position for the consumer, either by searching for a place or from
 * the device's last known location. onCreate reads the consumer data passed in the arguments and
 * creates the fused location client. onViewCreated requests coarse and fine location, initializes
 * Places when needed and connects the autocomplete widget. The place listener and
 * fetchLastLocation both write the shared selectedLatLng and move googleMap's camera when a map is
 * set. Permission errors reported to onError lead back into fetchLastLocation, which checks the
 * grants again before reading the location.
 */
package com.mitetix.suvidha

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.UpdateAddressBinding
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.play.core.splitinstall.b0
import com.karumi.dexter.Dexter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class UpdateAddressFragment : HiltUpdateAddressFragment(R.layout.fragment_update_address) {

    /**
     * Assigned in onViewCreated and returned by getBinding; reading it earlier throws.
     */
    private lateinit var binding: UpdateAddressBinding

    var googleMap: GoogleMap? = null
    /**
     * Stays null until a place is picked or a last location arrives; whichever of the two comes
     * last overwrites the other.
     */
    var selectedLatLng: LatLng? = null
    var consumerData: ConsumerData? = null

    val suvidhaViewModel: SuvidhaViewModel by activityViewModels()

    private lateinit var locationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no parcelable under EXTRA_DATA. It is read in
        // onCreate so it is available before the view exists.
        consumerData = arguments?.getParcelable(EXTRA_DATA)
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = UpdateAddressBinding.bind(view)

        bindViews()
        // The listeners are built before the request below, which hands
        // getMultiplePermissionsListener to Dexter.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)

        requestLocationPermissions()

        binding.address = ClickHandler()

        binding.headerLayout.headerTitle.text = getString(R.string.update_geo_coordinates)
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE

        // The guard stops Places from being initialized again when this view is recreated or when
        // it was already initialized elsewhere.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), getString(R.string.google_maps_api_key))
        }

        // The hard cast throws if the layout holds no fragment with this id.
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment
        // Only LAT_LNG and NAME are requested, so a selected Place carries just these fields; the
        // listener uses latLng.
        autocompleteFragment.setPlaceFields(b0.Q(arrayOf(Place.Field.LAT_LNG, Place.Field.NAME)))
        autocompleteFragment.setOnPlaceSelectedListener(AddressPlaceSelectionListener())

    }

    /**
     * Only the three location permissions lead to a retry; any other permission just closes the
     * loading dialog.
     */
    override fun onError(permission: String) {
        dismissLoadingDialog()
        when (permission) {
            ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION -> fetchLastLocation()
            ACCESS_BACKGROUND_LOCATION -> fetchLastLocation()
        }
    }

    private fun requestLocationPermissions() {
        Dexter.withContext(requireActivity()).withPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION).withListener(getMultiplePermissionsListener()).check()
    }

    /**
     * Geocoder lookups here run synchronously, so calling this on the main thread blocks it. It
     * asks for one match and returns that match's first address line, or an empty string when
     * nothing is found.
     */
    fun getAddressFromLatLng(latLng: LatLng): String {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val addresses: List<Address> = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        return if (addresses.isNotEmpty()) {
            val address = addresses[0]
            address.getAddressLine(0) // This contains the full address
        } else {
            ""
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        // Background permission alone is enough on Q and above; otherwise both coarse and fine are needed
        val hasBackgroundPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(requireContext(), ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Example: below Q, with coarse granted but fine denied, this condition is true, so
        // permissions are requested again and the method returns without a location.
        if (!hasBackgroundPermission &&
            (ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            requestLocationPermissions()
            dismissLoadingDialog()
            return
        }

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val viewModel = suvidhaViewModel
        // This when only acts as a gate: with neither provider enabled, the method returns before
        // asking for a location.
        when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {}
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {}
            else -> {
                // Neither GPS nor the network provider is enabled
                return
            }
        }

        // lastLocation can complete with a null result when no fix is cached; selectedLatLng and
        // the camera then stay as they were.
        locationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                val result: Location = task.result
                val latLng = LatLng(result.latitude, result.longitude)
                selectedLatLng = latLng
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }

    /**
     * Set as the binding's address variable in onViewCreated.
     */
    inner class ClickHandler {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val fragment: UpdateAddressFragment = this@UpdateAddressFragment
    }

    /**
     * Receives the autocomplete selection; a place without coordinates is ignored.
     */
    private inner class AddressPlaceSelectionListener : PlaceSelectionListener {
        override fun onPlaceSelected(place: Place) {
            val latLng = place.latLng
            latLng?.let {
                selectedLatLng = it
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(it))
            }
        }

        override fun onError(status: Status) {

        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Must equal the key SuvidhaFragment uses when it bundles the consumer data.
         */
        private const val EXTRA_DATA = "com.paytm.hppay.constants.EXTRA_DATA"
    }

    // JAVA: read and written by the place picker's listener (AddressPlaceSelectionListener)
    fun getBinding(): UpdateAddressBinding = binding

}
