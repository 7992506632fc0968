package com.mitetix.service.networkchecker

import android.net.ConnectivityManager

/** Where the application sets the connectivity manager that [NetworkCheckInterceptor] reads. */
object NetworkChecker {
    var connectivityManager: ConnectivityManager?
        get() = ConnectivityHolder.INSTANCE.connectivityManager
        set(value) {
            ConnectivityHolder.INSTANCE.connectivityManager = value
        }
}
