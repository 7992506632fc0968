/*
 * OkHttp interceptor that lets a request through only when the active network reports a cellular,
 * Wi-Fi or Ethernet transport. Otherwise it fails the request with an IOException before anything
 * is sent. It reads the ConnectivityManager from ConnectivityHolder on every call.
 */
package com.mitetix.service.networkchecker;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkCheckInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        boolean connected = false;

        // ConnectivityHolder must be filled before the first request, or the next line throws
        // NullPointerException.
        ConnectivityManager cm = ConnectivityHolder.INSTANCE.connectivityManager;
        NetworkCapabilities netCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Detect network connection
        if (netCapabilities != null && (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {

            connected = true;
        }
        if (connected) {
            // Proceed Network Call
            try {
                // Any exception from the rest of the chain becomes one IOException with a fixed
                // message.
                return chain.proceed(chain.request());
            } catch (Exception e) {
                throw new IOException("Oops, Something went wrong. Please try again later");
            }

        } else {
            //Show No Internet Connection Error
            throw new IOException("No Internet Connection");
        }
    }

}
