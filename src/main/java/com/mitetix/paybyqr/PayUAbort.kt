/*
 * Holds an abort status and reason, defaulting to -1 and empty.
 */
package com.mitetix.paybyqr

import androidx.annotation.Keep

@Keep
data class PayUAbort(
    var status: Int = -1,
    var reason: String = ""
)
