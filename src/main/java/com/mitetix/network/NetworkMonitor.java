/*
 * Gets the ConnectivityManager from the activity and exposes network changes as a Flow of
 * NetworkState, built with callbackFlow around a NetworkStateProducer that is given this monitor.
 */
package com.mitetix.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.mitetix.base.BaseActivity;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the device's network state as a flow.
 */
public final class NetworkMonitor {

    public final ConnectivityManager connectivityManager;
    public final Flow<NetworkState> networkState;

    public NetworkMonitor(BaseActivity context) {
        // getSystemService returns a plain Object, so the cast is needed.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStateProducer producer = new NetworkStateProducer(this, null);
        this.networkState = com.payu.custombrowser.util.d_2.T(kotlinx.coroutines.flow.FlowKt.callbackFlow(producer));
    }
}
