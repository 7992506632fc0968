/*
 * Forwards the startup event and its metrics snapshot to settings.listener.addMetrics unchanged.
 */
package com.dynatrace.agent

import com.dynatrace.agent.metrics.MetricsSnapshot
import org.json.JSONObject

internal fun dispatchStartupNativeEvent(
    settings: AgentSettings,
    event: JSONObject,
    metrics: MetricsSnapshot,
) {
    settings.listener.addMetrics(event, metrics)
}
