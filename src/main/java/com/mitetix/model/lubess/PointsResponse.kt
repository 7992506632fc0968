/*
 * Innermost layer of the reply, carrying earned points and the total balance points.
 */
package com.mitetix.model.lubess

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PointsResponse(
    @SerializedName("earnedPoints") val earnedPoints: Int,
    @SerializedName("totalBalancePoints") val totalBalancePoints: Int
)
