/*
 * Holds only the status code and reason text of a reply.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep

@Keep
data class UpdateLoginInfoResponse (
    val status:Int,
    val reason:String
)
