/*
 * Holds the coroutine scope and metrics writer given to the agent, plus a hybrid-app flag computed
 * once from the configured agent type; the mutable sent flag and pending JSON payload carry no
 * logic here.
 */
package com.dynatrace.agent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class AgentSettings {

    public final CoroutineScope scope;
    public final MetricsWriter listener;
    public final boolean isHybridApp;
    public boolean sent;
    public JSONObject pendingPayload;

    public AgentSettings(AgentConfig agentConfig, CoroutineScope scope, DefaultMetricsWriter listener) {
        this.scope = scope;
        this.listener = listener;
        boolean hybrid;
        // React Native and Flutter agent types count as hybrid; every other type yields false.
        switch (agentConfig.agentType) {
            case REACT_NATIVE:
            case FLUTTER:
                hybrid = true;
                break;
            default:
                hybrid = false;
                break;
        }
        this.isHybridApp = hybrid;
    }
}
