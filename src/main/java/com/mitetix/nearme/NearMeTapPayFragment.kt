/*
 * Finds places near the user for the mode named in the fragment's arguments and lists them, or
 * shows an empty state. In onViewCreated the fragment asks for coarse location through Dexter. The
 * permission path ends in requestLastLocation, which uses the cached fix or waits for a fresh
 * update. Either way it calls fetchNearbyPumps, which sends the coordinates to the shared
 * HomeViewModel and draws the result. A pincode click handler validates the typed pincode and
 * queries again with the stored lastLocation and the parsed pincode.
 */
package com.mitetix.nearme

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.NearMeBaseBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import java.util.regex.Pattern

class NearMeTapPayFragment :
    NearHpTapPayFragmentBase() {

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Most recent fix, set by both location paths and read by the pincode handler; it stays null
     * until the first fix, and the handler then sends "0" coordinates.
     */
    var lastLocation: Location? = null
    /**
     * Set in onCreate, and an empty string when the argument is missing. fetchNearbyPumps reads
     * it, so it must be set before any fetch.
     */
    private lateinit var intentData: String
    lateinit var binding: NearMeBaseBinding

    lateinit var pumpsAdapter: PumpsAdapter

    companion object{
        /**
         * Used both as the fallback coordinate when a location is null and as the distance for
         * every location-driven fetch.
         */
        const val DEFAULT_FLAG=0
    }
    private val viewModelLazy : HomeViewModel by activityViewModels()

    /**
     * When background location is reported, this goes straight to requestLastLocation. For any
     * other permission it does so only if coarse location is already granted; otherwise nothing is
     * loaded.
     */
    override fun onError(permission: String) {
        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
            requestLastLocation()
        } else {
            val permissionCheck = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // Retrieve the last known location
                requestLastLocation()
            }
        }

    }
    /**
     * Hides the list and shows the empty image, the text and the current-location button; every
     * caller passes this fragment.
     */
    private fun showEmptyState(fragment: NearMeTapPayFragment) {
        fragment.binding.apply {
            listContainer.visibility = View.GONE
            pumpsRecycler.visibility = View.GONE
            emptyStateImage.visibility = View.VISIBLE
            emptyStateText.visibility = View.VISIBLE
            currentLocationButton.visibility = View.VISIBLE
        }
    }



    /**
     * Shows the loading dialog, then observes the view model's LiveData; each emission dismisses
     * the dialog. A successful result whose nested data is null leaves the screen as it was. An
     * empty Response shows the empty state, and a non-empty one builds a new adapter, replacing
     * the list.
     */
    fun fetchNearbyPumps(longitude: String, latitude: String,distance: Int) {
        showLoadingDialog()
        val viewModel: HomeViewModel = viewModelLazy
        val tapNPay = intentData
        val liveTapNPay =
            viewModel.nearTapNPayCall(latitude = latitude, longitude = longitude,distance=distance, tapNPay = tapNPay)
        observeInOwner(liveTapNPay) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    result.data?.data?.let { it ->
                        if (it.Response.isEmpty()) {
                            showEmptyState(this@NearMeTapPayFragment)
                        } else {
                            binding.pumpsRecycler.visibility = View.VISIBLE
                            binding.emptyStateImage.visibility = View.GONE
                            binding.emptyStateText.visibility = View.GONE
                            binding.listContainer.visibility = View.VISIBLE
                            binding.currentLocationButton.visibility = View.GONE
                            pumpsAdapter = PumpsAdapter(requireActivity(), it.Response)
                            binding.pumpsRecycler.apply {
                                isNestedScrollingEnabled = false
                                layoutManager = LinearLayoutManager(activity)
                                // Refetches reuse the same RecyclerView, so this guard keeps
                                // dividers from stacking up, one per fetch.
                                if (itemDecorationCount == 0) addItemDecoration(
                                    DividerItemDecoration(
                                        context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )
                                adapter = pumpsAdapter
                            }
                        }

                    }
                }
                is Result2.NetworkError -> {
                    // A network failure shows the empty state plus a dialog, while the Error
                    // branch below shows only the empty state.
                    showEmptyState(this)
                    // orEmpty then ifEmpty sends both a null message and a "" message to the
                    // generic retry text.
                    showErrorDialog(requireActivity(),  result.cause.message.orEmpty().ifEmpty {  getString(R.string.something_went_wrong_try_again) }
                    )
                }
                is Result2.Error -> {
                    showEmptyState(this@NearMeTapPayFragment)
                }

                else -> {}
            }
        }
    }

    /**
     * Stays registered until onDestroyView, so every update it receives starts another fetch; a
     * null location sends "0" for both coordinates.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            lastLocation = locationResult.lastLocation
            fetchNearbyPumps(
                longitude = location?.longitude?.toString() ?: DEFAULT_FLAG.toString(),
                latitude = location?.latitude?.toString() ?: DEFAULT_FLAG.toString(),
                distance = DEFAULT_FLAG
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        intentData = arguments?.getString("INTENT_DATA_1") ?:""
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * The toolbar setup runs only while the view model reports a first load. Both permission
     * listeners must be created before getMultiplePermissionsListener is handed to Dexter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        binding = NearMeBaseBinding.bind(view)
        if (viewModelLazy.firstLoad) {
            bindViews()
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeDefault(View.VISIBLE)
        }
        // Bound as the layout's viewModel, so the layout's click goes to
        // PincodeClickHandler.onClick.
        binding.setViewModel(PincodeClickHandler())
        trackEvent("NearBy_Tap&Pay")
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).withListener(getMultiplePermissionsListener()).check()
    }

    override fun onDestroyView() {
        // Stops updates before the view and its binding go away; the callback would otherwise
        // write to a destroyed view.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }


    /**
     * The lint permission check is suppressed here; in onError, the non-background path checks
     * coarse location before calling.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With location services off, nothing is fetched and no empty state is shown.
        if (viewModelLazy.isLocationEnabled(locationManager)) {
          // The view can be gone by the time the task completes, and the listener then returns
          // without touching the binding.
          fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (view == null) return@addOnCompleteListener
                // A failed task (no location service) counts as no cached location.
                val location: Location? = if (task.isSuccessful) task.result else null
                if (location == null) {
                    // No cached location: wait for a fresh one
                    fusedLocationClient.requestLocationUpdates(
                        LocationRequest.create(),
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else {
                    // Stored so a later pincode search reuses these coordinates.
                    lastLocation = location
                      fetchNearbyPumps(
                          location.longitude.toString(),
                        location.latitude.toString(),
                        DEFAULT_FLAG
                    )
                }
            }
        }
    }





    /**
     * Inner class, so its handlers reach the fragment's binding, dialogs and lastLocation.
     */
    inner class PincodeClickHandler {
        /** The screen, for the generated binding's current-location click. */
        val fragment: NearMeTapPayFragment get() = this@NearMeTapPayFragment

        /**
         * An input of 1–5 characters fails the length check, for example "56000". An empty input
         * skips that check but fails the pattern, which needs six digits. Inputs that fail the
         * pattern get a dialog that clears the field.
         */
        fun onClick(view: View) {
            AppUtils.hideKeyboard(requireActivity(), view)

            val pincode = binding.pincodeInput.text.toString()

            // First check: a pincode of 1 to 5 characters (≥1 && <6) is rejected
            if (pincode.length in 1..5) {
                // invalid pincode length
                showErrorDialog(requireActivity(), getString(R.string.err_valid_pincode))
                return
            }

            // Second check: pincode format validation
            val pattern = """([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\s[0-9]{3})"""
            val match = Pattern.matches(pattern, pincode)

            if (!match) {
                // pincode doesn't match valid format
                showErrorDialogWithCallback(requireActivity(),
                    getString(R.string.please_enter_a_valid_pincode)) { dialog ->
                    binding.pincodeInput.setText(null)
                    dialog.dismiss()
                }
                return
            }

            // Pincode is valid, proceed with fetching nearby pumps
            showLoadingDialog()
            // The parsed pincode is sent in the distance slot, with 0 as the fallback passed to
            // safeParseInt. Coordinates come from lastLocation, or "0" when there has been no fix.
            fetchNearbyPumps(lastLocation?.longitude?.toString() ?: "0",
                lastLocation?.latitude?.toString() ?: "0",
                AppUtils.safeParseInt(0, pincode)
            )
        }
    }

}
