package com.mitetix.chargegrid.connector;

/**
 * The component returned by n() is cast to this before injecting the connector fragment.
 */
public interface ConnectorEntryPoint {
    void injectChargeGridConnectorFragment();
}
