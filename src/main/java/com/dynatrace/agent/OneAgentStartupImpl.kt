/*
 * When started, launches a coroutine that compares the stored endpoint with the active one. If
 * they differ, it wipes the database, the stored agent config and the preferences, then saves the
 * new endpoint. It then starts communication with the stored config, processes exit reasons on API
 * 30 and above, and starts metrics collection at most once.
 */
package com.dynatrace.agent

import android.os.Build
import com.dynatrace.agent.communication.CommunicationManager
import com.dynatrace.agent.exitreason.ExitReasonProcessor
import com.dynatrace.agent.metrics.MetricsCoroutine
import com.dynatrace.agent.metrics.MetricsManager
import com.dynatrace.agent.storage.db.DatabaseStore
import com.dynatrace.agent.storage.db.EndpointInfo
import com.dynatrace.agent.storage.preference.PreferenceConfigStore
import com.dynatrace.agent.storage.preference.PreferenceStorage
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.util.AgentLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OneAgentStartupImpl(
    private val communicationManager: CommunicationManager,
    private val exitReasonManager: ExitReasonProcessor,
    private val metricsManager: MetricsManager,
    private val databaseStore: DatabaseStore,
    private val preferenceConfigStore: PreferenceConfigStore,
    private val preferenceStorage: PreferenceStorage,
    private val endpointInfo: EndpointInfo,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Returns at once, because all the work runs in the injected scope, so callers cannot wait for
     * it to finish.
     */
    fun start(serverConfiguration: ServerConfiguration?) {
        coroutineScope.launch {
            val localEndPoint = preferenceStorage.readEndpointInfo()
            AgentLogger.debug(
                "dtxStartStop",
                "start OneAgent, serverConfiguration: $serverConfiguration, localEndPoint: $localEndPoint, activeEndPoint: $endpointInfo"
            )

            // Both url and key must match; a change in either one counts as a new endpoint.
            val sameEndpoint =
                localEndPoint.url == endpointInfo.url && localEndPoint.key == endpointInfo.key
            if (!sameEndpoint) {
                AgentLogger.debug(
                    "dtxStartStop",
                    "start OneAgent, clear data because of different endpoint"
                )
                // clear DB Store
                databaseStore.clear()
                // clear old agent config
                preferenceConfigStore.clear()
                // persist new endpointInfo!
                preferenceStorage.clear()
                // Saved after preferenceStorage.clear(), since saving first would let the clear
                // erase the new endpoint.
                preferenceStorage.saveEndpointInfo(endpointInfo)
            }

            // Read after the possible clear, so a changed endpoint never starts with the previous
            // endpoint's config.
            val config = preferenceConfigStore.readConfig()
            communicationManager.start(
                config = config,
                startupConfig = serverConfiguration,
            )

            // VERSION_CODES.R is API 30; below it, exit reasons are only logged as unsupported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                exitReasonManager.process()
            } else {
                AgentLogger.debug(
                    referer = "dtxStartStop",
                    message = "ANR and native crash reporting deactivated for API level ${Build.VERSION.SDK_INT}"
                )
            }

            // start metrics collection only once
            if (metricsManager.collectionJob == null) {
                // Stored on metricsManager, so a later start call sees a non-null job and skips a
                // second collector; it runs in the manager's own scope.
                metricsManager.collectionJob = metricsManager.coroutineScope.launch { MetricsCoroutine(metricsManager) }
            }

        }
    }
}
