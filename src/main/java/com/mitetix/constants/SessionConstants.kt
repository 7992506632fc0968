package com.mitetix.constants

/** The session token in memory; the same value as [AppConstants2.token]. */
object SessionConstants {
    var token: String
        get() = AppConstants2.token
        set(value) {
            AppConstants2.token = value
        }
}
