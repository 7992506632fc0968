/*
 * Passes server id updates and server configurations arriving from outside on to a communication
 * manager. Both methods delegate directly, and only the server id change is logged.
 */
package com.dynatrace.agent.api;

import com.dynatrace.agent.communication.CommunicationManager;
import com.dynatrace.agent.communication.CommunicationManagerImpl;
import com.dynatrace.android.agent.communication.ConfigChannel;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.util.AgentLogger;

public final class ExternalCommunicationAdapter implements ConfigChannel {

    /**
     * Typed as the interface, though the constructor accepts only the concrete implementation.
     */
    public final CommunicationManager communicationChannel;

    public ExternalCommunicationAdapter(CommunicationManagerImpl communicationManager) {
        this.communicationChannel = communicationManager;
    }

    public final void updateServerId(int serverId) {
        communicationChannel.setServerId(serverId);
        AgentLogger.debug("dtxCommunication", "received external server id update to: " + serverId);
    }

    @Override
    public final void applyConfig(ServerConfiguration serverConfiguration) {
        communicationChannel.setConfig(serverConfiguration);
    }
}
