/*
 * Common request fields for network events; statusCode starts at -1, which HttpMetricsEvent treats
 * as no status.
 */
package com.dynatrace.android.agent.mixed;

public abstract class NetworkEvent {

    public String url;
    public int statusCode = -1;
    public String protocolName;
    public String reasonPhrase;
}
