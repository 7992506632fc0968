/*
 * Lazy log-message supplier that returns a fixed prefix for parse-hit-response logging.
 */
package com.moengage.geofence.internal.repository.remote

internal class ParseHitResponseLog(private val parser: GeofenceResponseParser) : () -> Any {
    override fun invoke(): Any {
        return "Geofence_4.2.0_ResponseParser parseHitResponse() : "
    }
}
