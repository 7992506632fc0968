package com.mitetix.chargegrid.connector;

/**
 * The component returned by generatedComponent() is cast to this before injecting the connector fragment.
 */
public interface ConnectorEntryPoint {
    void injectChargeGridConnectorFragment();
}
