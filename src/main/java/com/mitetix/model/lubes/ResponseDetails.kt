package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Both summaries stay as raw Gson JsonElement trees, so the caller must check whether each is an
 * object, array or primitive before reading it.
 */
data class ResponseDetails(
    @SerializedName("EarnedPointsSummary")
    val earnedPointsSummary: JsonElement,

    @SerializedName("RedeemedPointsSummary")
    val redeemedPointsSummary: JsonElement
)
