/*
 * Carries redeemed and remaining balance points, either possibly null; @Keep preserves it under
 * code shrinking.
 */
package com.mitetix.lubes

import androidx.annotation.Keep

@Keep
data class RedeemPointsResponse(
    val redeemedPoints: Double? = null,
    val totalBalancePoints: Double? = null,
)
