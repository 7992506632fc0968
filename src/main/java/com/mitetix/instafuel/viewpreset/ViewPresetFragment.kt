/*
 * Shows a list of view presets once a location read has been attempted. When the view is created,
 * it asks Dexter for coarse and fine location. When onError receives a location permission name,
 * it calls requestLastLocation, which checks the grants, stores the last known coordinates in
 * AppConstants and then calls loadPresets. loadPresets starts the merchant-view-preset request
 * with a new LiveData and, on the result, either fills the RecyclerView with a PresetAdapter or
 * shows the empty-state image and title. The binding is assigned in onViewCreated, and every
 * branch of the result handling uses it.
 */
package com.mitetix.instafuel.viewpreset

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.PermissionChecker
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitetix.constants.AppConstants
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ViewPresetBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.instafuel.adapter.PresetAdapter
import com.mitetix.instafuel.model.ViewPresetData
import com.mitetix.instafuel.viewmodel.InstafuelViewModel
import com.mitetix.instafuel.viewmodel.merchantViewPresetCoroutine
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter

import timber.log.Timber

class ViewPresetFragment : ViewPresetBaseFragment() {


    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val viewModel by activityViewModels<InstafuelViewModel>()

    private val homeViewModel: HomeViewModel by activityViewModels()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            loadPresets()
        }
    }

    private lateinit var binding: ViewPresetBinding

    /**
     * All three location permission names lead to the same fresh location read; any other string
     * is ignored.
     */
    override fun onError(onError: String) {
        when (onError) {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> requestLastLocation()
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> requestLastLocation()
        }
    }

    companion object {

        /**
         * As an extension declared in the companion, it can reach the private binding. It hides
         * the list and shows the placeholder image and title.
         */
        private fun ViewPresetFragment.showEmptyState() {
            binding.recyclerView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }


    /**
     * Each call makes its own LiveData, so a result reaches only the observer registered in that
     * same call.
     */
    private fun loadPresets() {
        showLoadingDialog()
        val presetsLiveData = MutableLiveData<Result2<Response<List<ViewPresetData>>>>()
        viewModel.merchantViewPresetCoroutine(presetsLiveData, "", "")
        observeInOwner(presetsLiveData) {
            // The dialog is dismissed for every result, including result types that fall through
            // to the empty else branch.
            dismissLoadingDialog()

            when (it) {
                is Result2.ServerError -> showEmptyState()
                is Result2.ResourceError -> showEmptyState()
                is Result2.Success -> {
                    val response = it.data?.data
                    // Only a non-null empty list shows the empty state. For example, if it.data is
                    // null, then response is null, the comparison with true is false, and the else
                    // branch shows an empty list through the fallback below.
                    if (response?.isEmpty() == true) {
                        showEmptyState()
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.imageView.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                        val dataList = it.data?.data ?: listOf()
                        // A new layout manager and adapter are set on every successful load, which
                        // replaces whatever list was shown before.
                        binding.recyclerView.isNestedScrollingEnabled = false
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(activity)
                        val adapter = PresetAdapter(dataList)
                        binding.recyclerView.adapter = adapter
                    }
                }
                else -> {}
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is created here, before onViewCreated, so it exists by the time
        // requestLastLocation reads from it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewPresetBinding.bind(view)
        bindViews()
        binding.setViewModel(ClickHandler())
        binding.headerBinding.headerTitle.text = getString(R.string.view_preset)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
        // The listeners are built before the request below, which passes
        // getMultiplePermissionsListener() to Dexter.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)
        requestLocationPermissions()
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        Timber.d("getLastLocation called")
        // On Android 10 and above, permissions are requested again only if background location is
        // missing and coarse or fine is also missing. For example, if background is granted but
        // fine is denied, the read goes ahead. On older versions, missing either coarse or fine
        // causes a new request and a return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if ((PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED) &&
                ((PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED) ||
                (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED))
            ) {
                requestLocationPermissions()
                return
            }
        } else {
            if ((PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED) ||
                (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED)
            ) {
                requestLocationPermissions()
                return
            }
        }
        // If homeViewModel reports location services as off, no read happens and loadPresets is
        // not called from here.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (this.homeViewModel.isLocationEnabled(locationManager)) {
            this.fusedLocationClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        AppConstants.setLngCurrent(task.result?.longitude.toString())
                        AppConstants.setLatCurrent(task.result?.latitude.toString())
                    }
                    loadPresets()
                }
        }
    }

    /**
     * An empty inner class handed to the binding through setViewModel.
     */
    inner class ClickHandler

    /**
     * Only coarse and fine location are requested. The outcome goes to the listener returned by
     * getMultiplePermissionsListener.
     */
    private fun requestLocationPermissions() {
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(getMultiplePermissionsListener())
            .check()
    }
}
