/*
 * Holds the nullable build, identifier and version of the app for a crash report.
 */
package com.payu.crashlogger.request

internal data class App(
    val app_build: String?,
    val app_identifier: String?,
    val app_version: String?
)
