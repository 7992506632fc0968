/*
 * Turns each connectivity broadcast into a call on one static listener, with a fresh online check
 * that isConnected also gives on demand.
 */
package com.evmevel.xopaar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells the eKYC application's listener whether the device is online each time connectivity
 * changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Shared by every receiver instance; while it is null, broadcasts arrive but are dropped.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    /** Whether the active network can reach the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No manager or no capabilities gives false; the internet capability is the network's
        // claim, not proof a server answers.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
