/*
 * Process-wide singleton whose ConnectivityManager field NetworkCheckInterceptor reads on each
 * request.
 */
package com.mitetix.service.networkchecker;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {

    public static final ConnectivityHolder INSTANCE = new ConnectivityHolder();

    public ConnectivityManager connectivityManager;

}
