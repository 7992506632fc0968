/*
 * Holds a points tally that Gson reads from JSON, with each JSON key mapped to a nullable float
 * field.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a key missing
 * from the JSON keeps 0f, while an explicit JSON null yields null.
 */
data class Points(
    @SerializedName("earnedPoints")
    val earnedPoints: Float? = 0f,

    @SerializedName("consumedPoints")
    val consumedPoints: Float? = 0f,

    @SerializedName("lubePoints")
    val lubePoints: Float? = 0f,

    @SerializedName("totalBalanced")
    val totalBalanced: Float? = 0f
)
