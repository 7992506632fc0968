package com.mitetix.constants

/** The session token in memory; the same value as [SessionState.token]. */
object SessionConstants {
    var token: String
        get() = SessionState.token
        set(value) {
            SessionState.token = value
        }
}
