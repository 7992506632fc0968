/*
 * Combines the local and remote geofence repositories through Kotlin interface delegation, so
 * members such as fetchGeofences, lastSyncTime, requestConfig and appId come from those two
 * delegates. Both public operations first check isModuleEnabled. syncGeofences lets failures reach
 * its caller as exceptions and records the sync time only after a successful fetch.
 * sendGeofenceHit instead catches and logs every failure, so callers never see an error.
 */
package com.moengage.geofence.internal.repository

import androidx.appcompat.app.b0
import com.moengage.core.internal.exception.ApiSyncException
import com.moengage.core.internal.exception.SdkDisabledException
import com.moengage.core.internal.model.Failure
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.Success
import com.moengage.core.model.Location
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.GeofenceHitRequest
import com.moengage.geofence.internal.model.GeofencesRequest
import com.moengage.geofence.internal.repository.local.GeofenceLocalRepository
import com.moengage.geofence.internal.repository.local.GeofenceLocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.GeofenceRemoteRepository
import com.moengage.geofence.internal.repository.remote.GeofenceRemoteRepositoryImpl

class GeofenceRepositoryImpl(
    private val remoteApi: GeofenceRemoteRepositoryImpl,
    private val localRepo: GeofenceLocalRepositoryImpl,
    private val sdkInstance: SdkInstance
) : GeofenceLocalRepository by localRepo, GeofenceRemoteRepository by remoteApi {

    @Throws(SdkDisabledException::class, ApiSyncException::class)
    fun syncGeofences(location: Location): CampaignData {
        // The check runs before any network request, so nothing is sent while the module is
        // disabled.
        if (isModuleEnabled.not()) throw SdkDisabledException("Account/SDK disabled")
        return when (val response = fetchGeofences(GeofencesRequest(requestConfig, location, b0.i_3))) {
            is Success -> {
                // The timestamp advances only on Success; a Failure leaves the previous sync time
                // in place.
                lastSyncTime = System.currentTimeMillis()
                response.data as CampaignData
            }
            is Failure -> throw ApiSyncException("API Sync failed")
        }
    }

    fun sendGeofenceHit(geoId: String, transitionType: String, isForeground: Boolean) {
        try {
            if (isModuleEnabled.not()) throw SdkDisabledException("Account/SDK disabled")
            // This calls the delegated overload that takes a GeofenceHitRequest, not this method
            // again.
            sendGeofenceHit(
                GeofenceHitRequest(requestConfig, isForeground, transitionType, geoId, appId, !b0.i_3)
            )
        } catch (e: Throwable) {
            // Any Throwable, including the disabled-module exception, is logged at level 1 and
            // swallowed here.
            sdkInstance.logger.log(
                1,
                e
            ) { "Geofence_4.2.0_GeofenceRepository geofenceHit() : " }
        }
    }

    val isModuleEnabled: Boolean
        get() {
            // The local value shadows the delegated isSdkEnabled property, which is read on the
            // right-hand side.
            val isSdkEnabled = isSdkEnabled && sdkInstance.remoteConfig.isAccountEnabled
            // Every flag must be true; any one being false disables both sync and hit reporting.
            return isSdkEnabled && sdkInstance.remoteConfig.geofenceConfig.isEnabled && isGeoSyncEnabled && canSyncGeofences
        }
}
