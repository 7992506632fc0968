/*
 * Groups the optional app, device and OS descriptions of a crash report.
 */
package com.payu.crashlogger.request

internal data class Contexts(
    val app: App?,
    val device: Device?,
    val os: Os?
)
