package com.evmevel.xopaar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;

/**
 * Whether the device is online, as LiveData for the eKYC screens: while observed it follows the
 * system's network callbacks; refresh reads the current state again.
 */
public class ConnectivityMonitor extends LiveData<Boolean> {
    private final ConnectivityManager manager;
    private final NetworkStateCallback callback = new NetworkStateCallback(this);

    public ConnectivityMonitor(Context context) {
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        refresh(this);
        manager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        manager.unregisterNetworkCallback(callback);
    }

    /** Posts whether the active network can reach the internet. */
    public static void refresh(ConnectivityMonitor monitor) {
        NetworkCapabilities capabilities = monitor.manager.getNetworkCapabilities(monitor.manager.getActiveNetwork());
        monitor.postValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    /** A network became available. */
    public static void setConnected(ConnectivityMonitor monitor, Boolean connected) {
        monitor.postValue(connected);
    }

    /** The network was lost. */
    public static void updateConnected(ConnectivityMonitor monitor, Boolean connected) {
        monitor.postValue(connected);
    }
}
