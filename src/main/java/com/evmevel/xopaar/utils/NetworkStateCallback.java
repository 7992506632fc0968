/*
 * Passes network changes to a ConnectivityMonitor. onAvailable marks it connected through
 * setConnected, and onLost reports false through updateConnected. Each calls the superclass first.
 */
package com.evmevel.xopaar.utils;

import android.net.ConnectivityManager;
import android.net.Network;

class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    final ConnectivityMonitor monitor;
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        ConnectivityMonitor.setConnected(monitor, Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        ConnectivityMonitor.updateConnected(monitor, Boolean.FALSE);
    }

    public NetworkStateCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }
}
