/*
 * Lube loyalty conversion settings; each nullable field defaults to 1 when its argument is
 * omitted.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

@Keep
data class LubeLoyaltySetting(
    val mechanicLubePointsToAmount: Double? = 1.0,
    val retailerLubePointsToAmount: Double? = 1.0,
    val lubeHappyCoinConversion: Int? = 1
)
