/*
 * Shows nearby pumps to a user who is not logged in. If location is already enabled, onCreate
 * places a NearPumpsFragment with IS_USER_LOGGED_IN set to false straight away. Otherwise it
 * builds a GoogleApiClient and asks the Settings API to check location settings, and
 * LocationSettingsCallback gets the answer. A later result with request code 1000 places the same
 * fragment. onDestroy detaches the client's listeners and disconnects it.
 */
package com.mitetix.login

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.NearYouBinding
import com.mitetix.nearme.NearPumpsFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearYouActivity : Hilt_NearYouActivity(0), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built only when location is off. The null check in onCreate keeps it to one instance.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var binding: NearYouBinding? = null
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    /**
     * Code 1000 shows the fragment whatever the resultCode is, so the list appears even when the
     * settings request was declined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                val nearYouFragment = NearPumpsFragment().apply {
                    arguments = bundleOf(Pair("IS_USER_LOGGED_IN", false))
                }
                showFragment(this, nearYouFragment, R.id.content_frame_NearYou)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NearYouBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val nearYouListener = NearYouListener()
        binding!!.nearYouInfo = nearYouListener
        val manager =  getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.let { homeViewModel.isLocationEnabled(it) }) {
            val nearYouFragment = NearPumpsFragment().apply {
                arguments = bundleOf(Pair("IS_USER_LOGGED_IN", false))
            }
            showFragment(this, nearYouFragment, R.id.content_frame_NearYou)
        } else {
            if (googleApiClient == null) {
                googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build()
                googleApiClient?.connect()
                // Uses the location request built by HomeViewModel. The result goes to
                // LocationSettingsCallback, which holds this activity.
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, homeViewModel.createLocationSettingsBuilder.build()).setResultCallback(
                    LocationSettingsCallback<com.google.android.gms.location.LocationSettingsResult>(this)
                )
            }
        }
    }

    inner class NearYouListener {
        // START: the header's back arrow (NearYouBinding2) leaves the screen.
        fun backToMapView(view: View) {
            onBackPressed()
        }
    }

    /**
     * finish() runs after super, so the activity closes even when super only popped a fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Listeners are removed before disconnecting and the field is cleared, so callbacks cannot
     * reach the destroyed activity.
     */
    override fun onDestroy() {
        googleApiClient?.unregisterConnectionCallbacks(this)
        googleApiClient?.unregisterConnectionFailedListener(this)
        googleApiClient?.disconnect()
        googleApiClient = null
        super.onDestroy()
    }
}
