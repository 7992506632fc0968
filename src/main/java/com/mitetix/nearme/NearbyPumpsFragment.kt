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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.doGetNearByPumpsCall
import com.mitetix.databinding.NearMeBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * The "NEAR PUMPS" tab of Near You: HP petrol pumps around the last known location, or around a
 * pincode typed in the search card. The layout's current-location button clears the pincode and
 * searches around the location again.
 */
class NearbyPumpsFragment : NearPumpsConstraintFragmentBase() {

    lateinit var fusedLocationClient: FusedLocationProviderClient

    /** The last location used for a search; the pincode search sends it along. */
    @JvmField
    var currentLocation: Location? = null

    @JvmField
    var binding: NearMeBinding2? = null

    /** The screen that opened Near You; the lubes screen flags the request as a lubes query. */
    private var intentData: String = ""

    private val pumps = ArrayList<PumpsResponseData>()
    private var pumpsAdapter: PumpsAdapter? = null
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = NearMeBinding2.bind(view)
        this.binding = binding
        // Header setup runs only while the shared view model reports a first load.
        if (homeViewModel.firstLoad) {
            bindViews()
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
        }
        binding.setModel(PincodeSearchListener())

        // The adapter shares the pumps list; results are copied into it in place.
        pumpsAdapter = PumpsAdapter(requireActivity(), pumps)
        binding.pumpsRecycler.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = pumpsAdapter
        }

        trackEvent("NearBy_Pumps")
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(getMultiplePermissionsListener())
            .check()
    }

    /**
     * BaseFragment passes each granted permission's name here. A background grant always looks up
     * the location; any other grant does so once coarse location is granted.
     */
    override fun onError(message: String) {
        if (message == Manifest.permission.ACCESS_BACKGROUND_LOCATION ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            requestLastLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With location services off nothing is fetched and the views stay as they are.
        if (!homeViewModel.isLocationEnabled(locationManager)) return
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (view == null) return@addOnCompleteListener
            val location: Location? = if (task.isSuccessful) task.result else null
            if (location == null) {
                // No cached fix: wait for a fresh one.
                fusedLocationClient.requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper())
            } else {
                currentLocation = location
                fetchNearbyPumps(0, location.longitude.toString(), location.latitude.toString())
            }
        }
    }

    override fun onDestroyView() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation ?: return
            fusedLocationClient.removeLocationUpdates(this)
            currentLocation = location
            fetchNearbyPumps(0, location.longitude.toString(), location.latitude.toString())
        }
    }

    /**
     * Loads the pumps around the coordinates, or around [pincode] when it is not 0.
     */
    fun fetchNearbyPumps(pincode: Int, longitude: String, latitude: String) {
        showLoadingDialog()
        val result = MutableLiveData<Result2<Response<Data?>>>()
        homeViewModel.viewModelScope.launch {
            result.postValue(
                homeViewModel.repository.doGetNearByPumpsCall(latitude, longitude, 0, 0, pincode, false, intentData)
            )
        }
        observeInOwner(result) { response ->
            dismissLoadingDialog()
            when (response) {
                is Result2.Success -> {
                    val data = response.data?.data
                    if (data == null || data.Response.isEmpty()) {
                        showEmptyState()
                    } else {
                        binding?.apply {
                            searchCard.visibility = View.VISIBLE
                            pumpsRecycler.visibility = View.VISIBLE
                            emptyImage.visibility = View.GONE
                            emptyText.visibility = View.GONE
                            currentLocationButton.visibility = View.GONE
                        }
                        pumps.clear()
                        pumps.addAll(data.Response)
                        if (pumps.size > 1) pumps.sortWith(DistanceComparator())
                        pumpsAdapter?.notifyDataSetChanged()
                    }
                }
                is Result2.ServerError -> showEmptyState()
                is Result2.NetworkError -> {
                    showEmptyState()
                    showErrorDialog(
                        requireActivity(),
                        response.cause.message.orEmpty().ifEmpty { getString(R.string.something_went_wrong_try_again) }
                    )
                }
                else -> showEmptyState()
            }
        }
    }

    /** No pumps: the list is hidden and the picture, text and current-location button shown. */
    private fun showEmptyState() {
        binding?.apply {
            pumpsRecycler.visibility = View.GONE
            emptyImage.visibility = View.VISIBLE
            emptyText.visibility = View.VISIBLE
            currentLocationButton.visibility = View.VISIBLE
        }
    }

    /** Bound to the layout: the search button checks the pincode and searches around it. */
    inner class PincodeSearchListener {
        /** The screen, for the generated binding's current-location click. */
        @JvmField
        val fragment: NearbyPumpsFragment = this@NearbyPumpsFragment

        fun onClick(view: View) {
            AppUtils.hideKeyboard(requireActivity(), view)
            val input = binding?.etSearchPincode ?: return
            val pincode = input.text.toString()
            // Six digits, not starting with 0 (or "NNN NNN").
            if (!Pattern.matches("([1-9][0-9]{5}|[1-9][0-9]{2}\\s[0-9]{3})", pincode)) {
                showErrorDialogWithCallback(requireActivity(), getString(R.string.please_enter_a_valid_pincode)) { dialog ->
                    input.setText(null)
                    dialog.dismiss()
                }
                return
            }
            fetchNearbyPumps(
                AppUtils.safeParseInt(0, pincode.replace(" ", "")),
                currentLocation?.longitude?.toString() ?: "0",
                currentLocation?.latitude?.toString() ?: "0"
            )
        }
    }
}
