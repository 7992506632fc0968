/*
 * Interprets geofence API payloads. isSuccessResponse checks the top-level result field of a
 * response. campaignFromJson turns one geofence JSON object into a GeoCampaign, mapping the
 * transition text to Play Services geofence constants. It returns null for entries it cannot use,
 * and logs any exception raised while parsing.
 */
package com.moengage.geofence.internal.repository.remote

import com.google.android.gms.location.Geofence
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.Location
import com.moengage.geofence.internal.model.GeoCampaign
import org.json.JSONObject

internal class GeofenceResponseParser(private val sdkInstance: SdkInstance) {

    fun isSuccessResponse(response: String?): Boolean {
        // Null or blank text returns false before any JSON parsing.
        if (response.isNullOrBlank()) {
            return false
        }
        // Malformed JSON or a missing result key throws here, and this method does not catch it.
        val respObj = JSONObject(response)
        val result = respObj.getString("result")
        // The match is case-sensitive, so a result of "ok" counts as failure.
        return "OK" == result
    }

    fun campaignFromJson(geofenceObj: JSONObject): GeoCampaign? {
        try {
            // An unrecognised transition throws; the catch below turns this into a null result.
            val transitionType = when (geofenceObj.getString("transitionType")) {
                "enter" -> Geofence.GEOFENCE_TRANSITION_ENTER
                "exit" -> Geofence.GEOFENCE_TRANSITION_EXIT
                "dwell" -> Geofence.GEOFENCE_TRANSITION_DWELL
                else -> throw IllegalArgumentException("Not a valid transition type")
            }

            val location = Location(geofenceObj.getDouble("lat"), geofenceObj.getDouble("lng"))

            val radius = geofenceObj.getDouble("distance").toFloat()

            // A missing expiry becomes -1.
            val expiryTime = geofenceObj.optInt("expiry", -1).toLong()

            val loiteringDelay = geofenceObj.optInt("ldelay", -1)

            // Unlike the fields above it, a missing responsiveness_time defaults to 0.
            val responsiveness = geofenceObj.optInt("responsiveness_time")

            val geoId = geofenceObj.getString("geoId")

            val campaignId = geofenceObj.optString("cid")

            // With appId ABC and geoId g1, the requestId is ABC_g1.
            val requestId = sdkInstance.appConfig.appId + "_" + geofenceObj.getString("geoId")

            val  geoCampaign =  GeoCampaign(
                transitionType,
                location,
                radius,
                expiryTime,
                loiteringDelay,
                responsiveness,
                geoId,
                campaignId,
                requestId
            )

            // A dwell campaign without a loitering delay is skipped
            return if (geoCampaign.transitionType == Geofence.GEOFENCE_TRANSITION_DWELL
                && geoCampaign.loiteringDelay == -1) {
                null
            } else{
                geoCampaign
            }

        } catch (e: Throwable) {
            // Any missing required key, such as lat or distance, ends up here and yields null.
            sdkInstance.logger.log(
                    1,
                    e
            ) { "Geofence_4.2.0_ResponseParser campaignFromJson() : " }
            return null
        }
    }
}
