/*
 * Handles the result of a location task and turns it into a callback result. When the task
 * succeeds with a location, resultCallback gets SUCCESS with code "1000" and the latitude and
 * longitude as strings. When the task fails, it gets ERROR with the exception message and empty
 * coordinates. When the task succeeds but yields no location, no callback is made here; instead
 * one fresh update is requested and delivered to locationCallback. Both holders are shared with
 * whoever built this listener, so that code can read the found location and the client the update
 * was registered on.
 */
package com.mitetix.utility

import android.location.Location
import android.os.Looper
import com.mitetix.base.BaseFragment
import com.mitetix.constants.enums.ResultState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref

class LocationResultListener(
    private val resultHolder: Ref.ObjectRef<Location?>,
    private val clientHolder: Ref.ObjectRef<FusedLocationProviderClient>,
    private val activity: BaseFragment,
    private val locationCallback: LocationCallback,
    private val resultCallback: (Pair<ResultState, String?>, String, String) -> Unit
) : OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            resultHolder.element = task.result

            // A successful task can still carry a null location, so a single fresh high-accuracy
            // fix is requested instead of reporting failure.
            if (resultHolder.element == null) {
                val locationRequest = LocationRequest()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.interval = 0
                locationRequest.fastestInterval = 0
                // Zero intervals ask for the update as soon as possible, and numUpdates of 1 ends
                // the request after the first delivered location.
                locationRequest.numUpdates = 1
                val fusedClient = LocationServices.getFusedLocationProviderClient(activity.requireActivity())
                fusedClient.requestLocationUpdates(
                    locationRequest,
                    (locationCallback),
                    Looper.getMainLooper()
                )
                // The client is stored in the shared holder so code holding that reference can
                // reach the client that locationCallback is registered with.
                clientHolder.element = fusedClient
            } else {
                resultCallback(
                    Pair(ResultState.SUCCESS, "1000"),
                    resultHolder.element!!.latitude.toString(),
                    resultHolder.element?.longitude?.toString() ?: "0"
                )
            }
        } else {
            resultCallback(Pair<ResultState, String?>(ResultState.ERROR, task.exception?.message), "", "")
        }
    }
}
