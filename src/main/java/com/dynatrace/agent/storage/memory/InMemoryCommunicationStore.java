/*
 * Keeps the CaptureStatus in a plain field that starts as CaptureEnabled(false) until setApi
 * replaces it, so getApi returns a non-null value unless null is set.
 */
package com.dynatrace.agent.storage.memory;

import com.dynatrace.agent.communication.api.CaptureStatus;

public final class InMemoryCommunicationStore implements CommunicationStore {

    public CaptureStatus api = new CaptureStatus.CaptureEnabled(false);

    @Override
    public final void setApi(CaptureStatus api) {
        this.api = api;
    }

    @Override
    public final CaptureStatus getApi() {
        return this.api;
    }
}
