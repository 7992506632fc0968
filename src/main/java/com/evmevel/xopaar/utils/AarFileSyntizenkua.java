/*
 * Application subclass that stores itself in a static field during onCreate and passes a
 * connectivity listener into ConnectivityReceiver's static field.
 */
package com.evmevel.xopaar.utils;

import android.app.Application;

import com.dynatrace.android.callback.a_2;
import com.evmevel.xopaar.receivers.ConnectivityReceiver;

public class AarFileSyntizenkua extends Application {

    private static AarFileSyntizenkua instance;

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    @Override
    public void onCreate() {
        // Runs with the application before super.onCreate; the order is kept as shown.
        a_2.r(this);
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AarFileSyntizenkua getInstance() {
        return instance;
    }
}
