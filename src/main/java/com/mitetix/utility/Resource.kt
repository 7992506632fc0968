/*
 * Result wrapper holding a status, optional data and message, and an optional view; out T lets a
 * Resource of a subtype stand in for one of its supertype.
 */
package com.mitetix.utility

import android.view.View
import com.mitetix.constants.enums.ResultState

data class Resource<out T>(
    val status: ResultState,
    val data: T?,
    val message: String?,
    val view: View? = null,
)
