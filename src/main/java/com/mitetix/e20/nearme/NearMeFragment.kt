/*
 * Lists E20 pumps near the device. onViewCreated binds the layout, attaches an adapter over the
 * fragment's pumps list and asks Dexter for coarse location. onError receives a permission name
 * and may call requestLastLocation. That reads the fused last location, saves it to SessionState
 * and calls fetchNearbyPumps. The fetch posts the repository result into a fresh LiveData whose
 * observer either fills and sorts the list or shows the empty state. NearMeEmptyInner exposes the
 * last location and the fetch to the layout binding.
 */
package com.mitetix.e20.nearme

import com.mitetix.nearme.DistanceComparator
import com.mitetix.nearme.PumpsAdapter
import com.mitetix.net.response.Response
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.dashboard.getNearByPumpDistrbutorPincodeE20
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.SessionState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.NearMeListBindingBase
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter

@Suppress("DEPRECATION")
class NearMeFragment : NearMeBaseFragment() {

    /**
     * Scoped to the activity, so firstLoad and the repository are shared with other fragments of
     * the same activity.
     */
    private val viewModel8 by activityViewModels<HomeViewModel>()
    var fusedLocationClient: FusedLocationProviderClient? = null
    var lastLocation: Location? = null
    private var binding: NearMeListBindingBase? = null
    /**
     * The adapter holds this same list, so results are cleared and refilled in place rather than
     * replacing the reference.
     */
    private val pumps = ArrayList<PumpsResponseData>()
    private var pumpAdapter: PumpsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that it exists before requestLastLocation dereferences it with !!.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NearMeListBindingBase.bind(view)
        // Gives the layout's generated click code a handle on the fragment, its last location and
        // its fetch method.
        binding!!.setModel(NearMeEmptyInner())
        binding!!.includedBinding.headerTitle.text = "E-20 Petrol Near You"
        // The profile and notification header state is only set up when the shared view model
        // reports a first load.
        if (viewModel8.firstLoad) {
            bindViews()
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
        }
        pumpAdapter = PumpsAdapter(requireActivity(), pumps)
        binding!!.nearMeList.apply {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = pumpAdapter
        }

        trackEvent("NearBy_Pumps")
        // The listener must be created before getSinglePermissionListener hands it to Dexter.
        createSinglePermissionListener()
        Dexter.withContext(requireActivity())
            .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(getSinglePermissionListener())
            .check()
    }

    override fun onError(error: String) {
        // The background-location name leads straight to a fetch. Any other name fetches only if
        // coarse location is already granted, and does nothing otherwise.
        if (error == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
            requestLastLocation()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requestLastLocation()
            }
        }
    }
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With location services off, nothing happens: no fetch and no empty state.
        if (viewModel8.isLocationEnabled(locationManager)) {


            fusedLocationClient!!.lastLocation.addOnCompleteListener {
                // A failed task shows the empty state. A successful task with a null location
                // still continues, and location?.latitude.toString() then gives the string "null"
                // for SessionState and the fetch.
                if (!it.isSuccessful) {
                    showEmptyState()
                    return@addOnCompleteListener
                }
                val location = it.result
                lastLocation = location
                SessionState.latitude = location?.latitude.toString()
                SessionState.longitude = location?.longitude.toString()
                // Longitude goes first to match the parameter order of fetchNearbyPumps.
                fetchNearbyPumps(
                    location?.longitude.toString(), location?.latitude.toString()
                )
            }
        }
    }

    fun fetchNearbyPumps(longitudeNearBy: String, latitudeNearBy: String) {

        showLoadingDialog()
        // Each call adds a new observer and shows its own loading dialog.
        // The E20 pumps around the location: no LPG, Fastlane or pincode filter, not a lubes query.
        val nearByPumps = MutableLiveData<Result2<Response<Data>>>()
        viewModel8.viewModelScope.launch {
            nearByPumps.postValue(
                viewModel8.repository.getNearByPumpDistrbutorPincodeE20(latitudeNearBy, longitudeNearBy, 0, 0, 0, false)
            )
        }
        // The loading dialog is dismissed for every result before the result is handled.
        observeInOwner(nearByPumps) { result ->
            dismissLoadingDialog(); when (result) {
                is Result2.ServerError -> {
                    showEmptyState()
                }

                is Result2.NetworkError -> {
                    showEmptyState()
                    // Falls back to the generic string when the cause has a null or empty message.
                    requireActivity().showErrorDialog(result.cause.message?.takeIf { it.isNotEmpty() } ?: getString(
                            R.string.something_went_wrong_try_again
                        ))
                }

                is Result2.Success -> {
                    // If the response or its data is null, nothing changes: the list keeps its
                    // previous visibility and no empty state appears.
                    result.data?.data?.let { petrolPumps ->
                        if (petrolPumps.Response.isEmpty()) showEmptyState()
                        else {
                            binding!!.nearMeList.visibility = View.VISIBLE
                            binding!!.backImage.visibility = View.GONE
                            binding!!.emptyText.visibility = View.GONE
                            binding!!.actionButton.visibility = View.GONE


                            pumps.clear()
                            pumps.addAll(petrolPumps.Response)
                            // Sorting is skipped for zero or one pump, since the order cannot
                            // change.
                            if (pumps.size > 1) pumps.sortWith(DistanceComparator())
                            pumpAdapter!!.notifyDataSetChanged()
                        }
                    }

                }

                else -> Unit
            }

        }
    }

    /**
     * A null location becomes the Int 0, so the strings are "0", while a real fix gives Double
     * text such as "12.5". Longitude is passed first here as well.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            lastLocation = locationResult.lastLocation
            SessionState.latitude = (location?.latitude ?: 0).toString()
            SessionState.longitude = (location?.longitude ?: 0).toString()
            fetchNearbyPumps(
                (location?.longitude ?: 0).toString(),
                (location?.latitude ?: 0).toString()
            )
        }
    }

    /**
     * This is the inverse of the success branch: it hides the list and shows the back image, the
     * empty text and the action button.
     */
    private fun showEmptyState() {
        binding!!.nearMeList.visibility = View.GONE
        binding!!.backImage.visibility = View.VISIBLE
        binding!!.emptyText.visibility = View.VISIBLE
        binding!!.actionButton.visibility = View.VISIBLE
    }

    /**
     * The getter reads the fragment's field on each access, so a reload uses the newest location
     * and not one captured when the model was set.
     */
    inner class NearMeEmptyInner {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: NearMeFragment = this@NearMeFragment
        // JAVA: the binding's reload click reads the last location and fetches through these
        val lastLocation: Location? get() = this@NearMeFragment.lastLocation
        fun fetchNearbyPumps(longitudeNearBy: String, latitudeNearBy: String) =
            this@NearMeFragment.fetchNearbyPumps(longitudeNearBy, latitudeNearBy)
    }
}
