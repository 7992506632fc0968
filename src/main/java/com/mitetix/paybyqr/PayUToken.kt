/*
 * Holds a single token string, empty by default.
 */
package com.mitetix.paybyqr

import androidx.annotation.Keep

@Keep
data class PayUToken(
    var token: String = "",
)
