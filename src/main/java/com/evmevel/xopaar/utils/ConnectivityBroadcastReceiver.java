/*
 * Forwards every broadcast it receives, whatever its action, to ConnectivityMonitor.refresh for
 * the monitor given at construction; the intent itself is not inspected.
 */
package com.evmevel.xopaar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    final ConnectivityMonitor monitor;
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityMonitor.refresh(monitor);
    }

    public ConnectivityBroadcastReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }
}
