package com.dynatrace.agent;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.internal.f_2;

import org.json.JSONObject;

public final class AgentSettings {

    public final c0 scope;
    public final MetricsWriter listener;
    public final boolean isHybridApp;
    public boolean sent;
    public JSONObject pendingPayload;

    public AgentSettings(AgentConfig agentConfig, f_2 scope, DefaultMetricsWriter listener) {
        this.scope = scope;
        this.listener = listener;
        boolean hybrid;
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
