/*
 * Pairs a MainResponse body with an integer status.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LubesCoinBalance(
    @SerializedName("response") val response: MainResponse,
    @SerializedName("status") val status: Int
)
