/*
 * Holds earned and consumed point counts as integers that start at 0 and stay mutable after
 * parsing.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("EarnedPoints")
    var EarnedPoints: Int? = 0,
    @SerializedName("ConsumedPoints")
    var ConsumedPoints: Int? = 0

)
