/*
 * Shows a list of fuel outlets once location access is granted and a device location can be read.
 * onViewCreated sets up the header and permission listeners, then asks for coarse and fine
 * location through Dexter. Granted permission names come back through onError, which calls
 * requestLocation. requestLocation re-checks the grants, confirms location is enabled and reads
 * the last known location; only a non-null result triggers loadOutlets. loadOutlets fetches preset
 * outlets into a fresh LiveData that ResponseObserver renders through binding, and choosing a name
 * opens PresetGenerationFragment.
 */
package com.mitetix.instafuel.preset

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ProgressListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.instafuel.model.Data
import com.mitetix.instafuel.viewmodel.InstafuelViewModel
import com.mitetix.instafuel.viewmodel.getPresetOutletsCoroutine
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch

class InstafuelPresetFragment : InstaFuelPresetBaseFragment(), PresetNameListener {

    private lateinit var fusedLocationClient : FusedLocationProviderClient
    private val instafuelViewModel: InstafuelViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    lateinit var binding: ProgressListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onViewCreated can start the permission flow that
        // ends in reading lastLocation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ResponseObserver and showEmptyState reach the views only through this lateinit field, so
        // it must be set before any load starts or they throw.
        binding = ProgressListBinding.bind(view)

        bindViews()
        binding.topHeader.headerTitle.text = getString(R.string.instafuel_outlets)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        // Both listeners are built before requestLocationPermissions, which hands
        // getMultiplePermissionsListener() to Dexter.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)

        requestLocationPermissions()
    }

    // BaseFragment passes each granted permission's name through onError.
    override fun onError(message: String) {
        // Any one granted location permission is enough to try requestLocation, because that
        // method re-checks the whole set itself; every other message is ignored here.
        when (message) {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                -> {
                requestLocation()
            }
        }
    }

    private fun loadOutlets() {
        // The dialog stays up until ResponseObserver dismisses it on the first result, whatever
        // its case.
        showLoadingDialog()
        // A new LiveData for each call, so each load gets its own observer and results never mix;
        // the false argument is forwarded as given.
        val presetOutlets = MutableLiveData<Result2<Response<Data>>>()
        instafuelViewModel.getPresetOutletsCoroutine(presetOutlets, false)
        observeInOwner(presetOutlets, ResponseObserver(this))
    }

    override fun onNameChanged(name: String) {
        showFragment(PresetGenerationFragment().apply {
            // The next fragment must read the name back under the same INTENT_DATA_1 key.
            arguments = bundleOf("INTENT_DATA_1" to name)
        })
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation
            loadOutlets()
        }
    }

    /**
     * The suppression relies on the grant check below, which returns before lastLocation is read
     * without the needed permissions.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // Location is usable with background access, or with both coarse and fine access
        val shouldAskPermissions = !(
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) ||
                (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
                ))
            )
        // Asking again re-enters the same Dexter flow, and returning here keeps the location read
        // from running without the grants.
        if (shouldAskPermissions) {
            requestLocationPermissions()
            return
        }

        if (activity != null) {
            val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (manager != null && homeViewModel.isLocationEnabled(manager)) {
                // A failed task or a null last location (none cached yet) ends here without
                // loading outlets.
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        loadOutlets()
                    }

                }
            }
        }
    }

    private fun requestLocationPermissions() {
        activity?.let {
            Dexter.withContext(it)
                .withPermissions(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                )
                .withListener(getMultiplePermissionsListener())
                .check()

        }
    }

    companion object {
        /**
         * Kept in the companion so ResponseObserver can call it for this fragment; it hides the
         * list and shows the image and message views instead.
         */
        fun showEmptyState(fragment: InstafuelPresetFragment) {
            fragment.binding.recyclerView.visibility = View.GONE
            fragment.binding.imageView.visibility = View.VISIBLE
            fragment.binding.messageText.visibility = View.VISIBLE
        }
    }
}
