/*
 * Describes the operating system. The primary constructor is private, and the public secondary one
 * fills name with Android and takes the other three fields.
 */
package com.payu.crashlogger.request

internal data class Os private constructor(
    val build: String?,
    val kernel_version: String?,
    val name: String?,
    val version: String?
) {
    constructor(build: String?, kernel_version: String?, version: String?) :
        this(build, kernel_version, "Android", version)
}
