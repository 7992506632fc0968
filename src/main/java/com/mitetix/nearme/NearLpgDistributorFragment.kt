/*
 * Lists LPG distributors near the user, either for a pincode typed into the search field or, once
 * a location fix arrives, for the default pincode argument. Both paths end in fetchDistributors,
 * which launches a NearByDistributorCoroutine in the shared HomeViewModel's scope and observes a
 * fresh LiveData for its Result2. A success with entries fills the RecyclerView, while an empty
 * list or an error switches the same binding to the empty-state views through showEmptyState.
 * Location is read only after the base class reports a permission outcome through onError, and
 * binding must be set in onViewCreated before any result arrives.
 */
package com.mitetix.nearme

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.NearByDistributorCoroutine
import com.mitetix.databinding.FragmentNearMeBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter

import java.util.regex.Pattern

class NearLpgDistributorFragment : NearLpgDistributorFragmentBase() {

    /**
     * Replaced by a new adapter on every non-empty successful result and stays null until the
     * first one.
     */
    private var distributorAdapter: DistributorAdapter? = null
    /**
     * Assigned in onViewCreated. The search listener, the result observer and showEmptyState all
     * read it, so none of them may run before the view exists.
     */
    lateinit var binding: FragmentNearMeBinding

    /**
     * Created in onCreate, before fetchLastLocation can use it.
     */
    private lateinit var locationClient: FusedLocationProviderClient
    /**
     * Scoped to the activity, so firstLoad is shared with NearPumpsFragment, which writes it from
     * its own arguments.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Written by locationCallback with the newest fix it receives.
     */
    var lastLocation: Location? = null

    /**
     * Set as the layout's model, so the layout's click bindings call into this class. getFragment
     * gives the layout access to the hosting fragment.
     */
    inner class SearchClickListener {
        fun getFragment(): NearLpgDistributorFragment = this@NearLpgDistributorFragment

        fun onSearchClicked(view: View) {

            // Hiding the keyboard first means it is closed even when the validation below stops
            // the search with a dialog.
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )

            val enteredPin = binding.editText.text.toString()

            // Inputs of one to five characters get the short-length dialog. An empty field skips
            // this check and fails the pattern below instead.
            if (binding.editText.length() in 1..5) {
                showErrorDialog(
                    requireActivity(),
                    getString(R.string.err_valid_pincode)
                )
                return
            }

            // Accepts six digits with a non-zero first digit, such as 560001, or three digits, a
            // space and three digits, such as 560 001. Input that fails gets a dialog whose
            // callback clears the field.
            if (!Pattern.matches("([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\s[0-9]{3})", enteredPin)) {
                showErrorDialogWithCallback(
                    requireActivity(),
                    getString(R.string.please_enter_a_valid_pincode)
                ) {
                    binding.editText.setText(null)
                    it.dismiss()
                }
                return
            }

            // Only the plain six-digit form parses. For "560 001", toInt throws
            // NumberFormatException and the search runs with pincode 0, the same value DEFAULT_ARG
            // sends for location searches.
            val pinCode = try {
                if (enteredPin.isEmpty()) {
                    0
                } else {
                    enteredPin.toInt()
                }
            } catch (nfe: NumberFormatException) {
                0
            }

            fetchDistributors(pinCode)
        }

        // JAVA: the binding's location click fetches through the handler
        fun fetchDistributors(pincode: Int) = this@NearLpgDistributorFragment.fetchDistributors(pincode)
    }

    /**
     * Receives both real fix results and the cached fix that fetchLastLocation wraps. It stores
     * the last location and searches with DEFAULT_ARG rather than a pincode from the field.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(results: LocationResult) {
            results.lastLocation
            lastLocation = results.lastLocation
            fetchDistributors(DEFAULT_ARG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("INTENT_DATA_1")

        // Uses the activity, which is already attached by onCreate.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentNearMeBinding.bind(view)

        // Both listeners must exist before the Dexter check below asks the base class for the
        // multiple-permissions listener.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)

        // Header setup runs only when the shared HomeViewModel marks this as a first load.
        if (viewModel.firstLoad) {
            bindViews()
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeDefault()
        }

        trackEvent("NearBy_LPG_Distributors")
        val searchClickListener = SearchClickListener()
        binding.setModel(searchClickListener)
        // Requests coarse location only. The outcome is handled by the listener the base class
        // built above.
        Dexter.withContext(requireActivity()).withPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(getMultiplePermissionsListener()).check()
    }

    /**
     * Does nothing when location is off, when the task fails, or when no cached fix exists and the
     * result is null. Otherwise the fix is wrapped in a one-element LocationResult and handed to
     * locationCallback, so both paths share the same handling.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (viewModel.isLocationEnabled(lm)) {
            locationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { location ->
                        locationCallback.onLocationResult(LocationResult.create(listOf(location)))
                    }
                }
            }
        }
    }

    /**
     * Background-location outcomes always fetch the cached fix. Any other permission does so only
     * if coarse location is already granted, so a denial leaves the list untouched.
     */
    override fun onError(permission: String) {
        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
            fetchLastLocation()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fetchLastLocation()
            }
        }
    }

    /**
     * Each call creates its own LiveData and observer and launches the fetch in the view model's
     * scope. The loading dialog stays up until the observer receives a result.
     */
    private fun fetchDistributors(pincode: Int) {
        showLoadingDialog()
        val result = MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.Data>>>()
        // The 1 and 0 arguments are the same for every search; only pincode varies.
        viewModel.viewModelScope.launch {
            NearByDistributorCoroutine(result, viewModel, 1, 0, pincode)()
        }
        observeInOwner(result) {
            // Dismissed for every Result2 case, including the ignored else branch, so no outcome
            // leaves the dialog showing.
            dismissLoadingDialog()
            when (it) {
                is Result2.Success -> {
                    val response = it.data as Response<com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.Data>?

                    response?.let { res ->
                        val res1 = res.data
                        // A null response or null data leaves the current views unchanged once the
                        // dialog is dismissed.
                        res1?.let { data ->
                            if (data.Response.isEmpty()) {
                                showEmptyState(fragment = this)
                            } else {
                                // Unhide views, since data is there to be shown.
                                binding.run {
                                    cardView.visibility = View.VISIBLE
                                    recyclerView.visibility = View.VISIBLE
                                    imageView.visibility = View.GONE
                                    titleText.visibility = View.GONE
                                    secondButton.visibility = View.GONE
                                }

                                // A new adapter is built from this response's list on every
                                // success rather than the old one being updated.
                                distributorAdapter = DistributorAdapter(data.Response)

                                val lm = LinearLayoutManager(activity)
                                binding.recyclerView.run {
                                    isNestedScrollingEnabled = false
                                    layoutManager = lm
                                    adapter = distributorAdapter
                                    // The guard keeps repeated searches from stacking another
                                    // divider on the same RecyclerView.
                                    if (itemDecorationCount == 0) addItemDecoration(
                                        DividerItemDecoration(
                                            context,
                                            lm.orientation
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                is Result2.ServerError -> {
                    // Server errors show the empty state without a dialog.
                    showEmptyState(fragment = this)
                }
                is Result2.NetworkError -> {
                    showEmptyState(fragment = this)
                    // Falls back to the generic message when the cause's message is null or empty.
                    showErrorDialog(
                        requireActivity(),
                        it.cause.message.orEmpty()
                            .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                    )
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the pincode for location-triggered searches.
         */
        private const val DEFAULT_ARG = 0

        /**
         * Sets the exact opposite of the success branch: cardView and recyclerView are hidden, and
         * imageView, titleText and secondButton are shown. The fragment's binding must already be
         * bound.
         */
        private fun showEmptyState(fragment: NearLpgDistributorFragment) {
            // Hide the list and show the empty state views.
            fragment.binding.run {
                cardView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                titleText.visibility = View.VISIBLE
                secondButton.visibility = View.VISIBLE
            }
        }
    }
}
