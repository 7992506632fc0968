/*
 * Callback interface that hands one selected integer value to its implementer.
 */
package com.mitetix.chargegrid.communication;

public interface ConnectorValueListener {
    void onValueSelected(int value);
}
