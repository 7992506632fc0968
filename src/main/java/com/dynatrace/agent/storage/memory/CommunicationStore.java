/*
 * Contract for holding a single CaptureStatus that can be written and read back.
 */
package com.dynatrace.agent.storage.memory;

import com.dynatrace.agent.communication.api.CaptureStatus;

public interface CommunicationStore {

    void setApi(CaptureStatus api);
    CaptureStatus getApi();
}
