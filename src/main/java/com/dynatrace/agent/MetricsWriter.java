/*
 * Declares three ways to fill a JSON object from a metrics snapshot: sending with a timestamp and
 * preference state, adding plain metrics, or adding an event spanning start and end times.
 */
package com.dynatrace.agent;

import com.dynatrace.agent.metrics.MetricsSnapshot;
import com.dynatrace.agent.storage.preference.PreferenceConfigState;

import org.json.JSONException;
import org.json.JSONObject;

public interface MetricsWriter {

    void sendMetrics(JSONObject json, long timestamp, MetricsSnapshot metricsSnapshot, PreferenceConfigState preferenceConfigState) throws JSONException;

    void addMetrics(JSONObject json, MetricsSnapshot metricsSnapshot);

    void addEvent(JSONObject json, long startTime, long endTime, MetricsSnapshot metricsSnapshot, boolean enabled, Object[] args);
}
