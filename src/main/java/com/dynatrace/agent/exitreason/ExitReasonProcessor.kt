/*
 * Turns native crashes and ANRs recorded for earlier process exits into JSON events and sends them
 * under the session and visit stored from the previous session. process() checks the enabled
 * flags, stored metrics and the current snapshot, then hands the exit reasons to
 * processExitReasons, which filters, converts and sends them one at a time. The persisted last
 * timestamp advances after each send, so later runs skip reasons already sent.
 */
package com.dynatrace.agent.exitreason

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.biometric.d0
import com.dynatrace.agent.MetricsWriter
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.exitreason.convertor.ExitReasonConvertor
import com.dynatrace.agent.metrics.MetricsSink
import com.dynatrace.agent.metrics.MetricsSnapshot
import com.dynatrace.agent.storage.preference.MetricsStore
import com.dynatrace.agent.storage.preference.PreferenceStore
import com.dynatrace.agent.storage.preference.StoredMetrics
import com.dynatrace.android.agent.util.AgentLogger
import kotlinx.coroutines.flow.first
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject
import unnamed.Tombstone

internal class ExitReasonProcessor(
    private val exitReasonConvertor: ExitReasonConvertor,
    private val preferenceStore: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val maxReasonAge: Long,
    private val context: Context,
    private val eventSender: MetricsWriter,
    private val configProvider: MetricsSink,
    private val metricsStore: MetricsStore,
    private val nativeCrashEnabled: Boolean,
    private val anrEnabled: Boolean
) {

    @TargetApi(Build.VERSION_CODES.R)
    suspend fun process() {
        // With both kinds switched off there is nothing to report, and returning here skips
        // reading stored metrics.
        if (!nativeCrashEnabled && !anrEnabled) {
            return
        }

        val storedMetrics = metricsStore.getStoredMetrics()
        // Without stored metrics there is no session or visit identifier to attach to the events,
        // so nothing is sent.
        if (storedMetrics == null) {
            AgentLogger.log("dtxStartStop", "ANR and native crash reporting disabled because we do not have metrics from previous session")
            return
        }

        AgentLogger.log("dtxCrashTracker", "start processing")
        val metricsSnapshot = configProvider.getMetricsSnapshot()

        if (!metricsSnapshot.shouldInjectEvents) {
            AgentLogger.log("dtxCrashTracker", "grail events are disabled")
            return
        }

        val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // An empty list ends the run without touching the stored timestamp.
        val exitReasons = d0.h(am)
        if (exitReasons.isEmpty()) {
            AgentLogger.log("dtxCrashTracker", "there are no exit reasons")
            return
        }

        processExitReasons(exitReasons, metricsSnapshot, storedMetrics)
    }

    @TargetApi(Build.VERSION_CODES.R)
    suspend fun processExitReasons(
        exitReasons: List<ApplicationExitInfo>,
        metricsSnapshot: MetricsSnapshot,
        storedMetrics: StoredMetrics
    ) {
        // Both time filters are strict: reasons at or before the stored timestamp were sent
        // earlier, and with now 1,000,000 ms and maxReasonAge 600,000 a reason at 400,000 is
        // dropped while one at 400,001 is kept.
        val lastAnrTimestamp = preferenceStore.lastAnrTimestamp.first()
        val timeThreshold = timeProvider.currentTimeMillis() - maxReasonAge

        // prepare event according pending reason
        exitReasons
            .filter { reason -> reason.timestamp > lastAnrTimestamp }
            .filter { reason -> reason.timestamp > timeThreshold }
            .reversed()
            .filter { reason ->
                when (reason.reason) {
                    // Only the two reason kinds whose flag is on survive; the reversal just before
                    // sets the sending order and so which timestamp is stored last.
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> nativeCrashEnabled
                    ApplicationExitInfo.REASON_ANR -> anrEnabled
                    else -> false
                }
            }
            .mapNotNull { reason ->
                val event = when (reason.reason) {
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> {
                        AgentLogger.log("dtxCrashTracker", "native crash $reason")

                        try {
                            // A null trace stream falls back to a base event with the crash flag
                            // and description only; any exception while decoding or converting
                            // makes this reason yield null and be skipped.
                            val es = reason.traceInputStream
                                ?.use { Tombstone.ADAPTER.decode(it.source().buffer()) }

                            val protobufEvent = if (es != null) {
                                exitReasonConvertor.convertNativeCrash(es, reason.description)
                            } else {
                                val json = ExitReasonConvertor.createBaseEvent()
                                json.put("characteristics.has_crash", true)

                                val description = reason.description
                                if (description == null) {
                                    AgentLogger.log("dtxCrashTracker", "applicationExitInfo.description is null")
                                } else {
                                    json.put("exception.message", description)
                                }
                                json
                            }

                            protobufEvent
                        } catch (e: Exception) {
                            AgentLogger.log("dtxCrashTracker", "native crash event cannot be created")
                            null
                        }
                    }

                    ApplicationExitInfo.REASON_ANR -> {
                        AgentLogger.log("dtxCrashTracker", "anr $reason")

                        // Only JSONException is caught here, so another exception type while
                        // reading the trace leaves processExitReasons and stops the remaining
                        // sends.
                        try {
                            val json = ExitReasonConvertor.createBaseEvent()
                            json.put("characteristics.has_anr", true)

                            if (reason.description != null) {
                                json.put("exception.message", reason.description)
                            }

                            reason.traceInputStream?.let { inputStream ->
                                val s = inputStream.bufferedReader().use { it.readText() }
                                val thread = ExitReasonConvertor.parseAnrStackTrace(s)
                                if (thread.isNotEmpty()) {
                                    // not all ANR traces can be converted
                                    json.put("exception.stack_trace", thread)
                                } else {
                                    AgentLogger.log("dtxCrashTracker", "anr threads don't match pattern")
                                }
                            }

                            json
                        } catch (e: JSONException) {
                            AgentLogger.log("dtxCrashTracker", "anr event cannot be created")
                            null
                        }

                    }
                    else -> null
                }
                // mapNotNull drops null events, so a failed conversion neither sends anything nor
                // advances the stored timestamp.
                event?.let { EventWithTimestamp(it, reason.timestamp) }
            }
            .forEach { (exitReasonEvent, timestamp) ->
                val updatedMetricsSnapshot =
                    MetricsSnapshot(storedMetrics.sessionId, storedMetrics.visitId, metricsSnapshot.shouldInjectEvents)
                eventSender.sendMetrics(
                    exitReasonEvent,
                    timestamp,
                    updatedMetricsSnapshot,
                    storedMetrics
                )
                val message = "anr timestamp is updated: $timestamp"
                AgentLogger.log("dtxStorage", message)
                // Stored after each send, so if a later send throws, the reasons already sent are
                // skipped on the next run.
                preferenceStore.setLastAnrTimestamp(timestamp)
            }

    }

    /**
     * Keeps the exit time beside its event so sending and the stored timestamp both use the
     * reason's own time.
     */
    data class EventWithTimestamp(val event: JSONObject, val timestamp: Long)
}
