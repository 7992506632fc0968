/*
 * Applies capture status and remote configuration from the communication layer to the global agent
 * runtime in AgentHolder. applyAgentState updates the runtime state and UEM flag, records the
 * status in the in-memory store, then persists the preference config, suspending if the store
 * does. applyRemoteConfig pushes the new server configuration into the runtime and, when the
 * runtime was awaiting a configuration, reports the connection as established.
 */
package com.dynatrace.agent.api;

import com.dynatrace.agent.communication.api.CaptureStatus;
import com.dynatrace.agent.communication.api.CommunicationApi;
import com.dynatrace.agent.storage.memory.CommunicationStore;
import com.dynatrace.agent.storage.memory.InMemoryCommunicationStore;
import com.dynatrace.agent.storage.preference.PreferenceConfig;
import com.dynatrace.agent.storage.preference.PreferenceConfigStore;
import com.dynatrace.agent.storage.preference.PreferenceConfigStoreImpl;
import com.dynatrace.android.agent.AgentCore;
import com.dynatrace.android.agent.AgentHolder;
import com.dynatrace.android.agent.AgentRuntime;
import com.dynatrace.android.agent.communication.AgentCommunication;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.data.DataProvider;
import com.dynatrace.android.agent.util.AgentLogger;
import com.google.android.play.core.splitinstall.b0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LegacyCommunicationHandler implements CommunicationApi {
    public final CommunicationStore memoryStore;
    public final PreferenceConfigStore storage;
    public final AgentCommunication agentCommunication;

    public LegacyCommunicationHandler(b0 agentCommunication, PreferenceConfigStoreImpl storage, InMemoryCommunicationStore memoryStore) {
        this.agentCommunication = agentCommunication;
        this.storage = storage;
        this.memoryStore = memoryStore;
    }

    @Override
    public final Object applyAgentState(CaptureStatus captureStatus, PreferenceConfig config, Continuation<? super Unit> continuation) {
        AgentRuntime agent = AgentHolder.agent;
        agent.agentState = captureStatus;
        // The capture flag is read from the configuration currently held by AgentCore, not from
        // anything passed into this call.
        ServerConfiguration serverConfiguration = AgentCore.instance.serverConfiguration;
        // UEM is active only in this state and when the configuration's capture flag is 1.
        agent.uemActive.set(captureStatus instanceof CaptureStatus.Active && serverConfiguration.capture == 1);

        AgentLogger.debug("dtxLegacyCommunication", "applied AgentState: " + captureStatus + " mUemActive: " + agent.uemActive.get());
        // The in-memory store is updated before the possibly suspending save, so it already holds
        // the new status while the save is pending.
        memoryStore.setApi(captureStatus);
        Object object = storage.save(config, continuation);
        // Kotlin suspend convention: if save suspended, return the COROUTINE_SUSPENDED marker so
        // the caller resumes later; otherwise return Unit, whatever value save produced.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Unit applyRemoteConfig(ServerConfiguration serverConfiguration) {
        AgentRuntime agent = AgentHolder.agent;
        agent.updateConfiguration(DataProvider.current(), serverConfiguration, false);
        // The notification needs all three conditions; awaitingConfig is cleared afterwards in
        // every case, so a later config does not notify again unless the flag is set again.
        if (agent.awaitingConfig && agent.session != null && agent.connectionListener != null) {
            AgentLogger.debug("dtxLegacyCommunication",
                    "config received from OneAgent, notify connection state: connected == true, restartTimer == false");
            agent.connectionListener.onConnectionChanged(true);
        }
        agent.awaitingConfig = false;
        return Unit.INSTANCE;
    }
}
