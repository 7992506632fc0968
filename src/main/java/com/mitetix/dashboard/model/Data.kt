/*
 * Groups a banner list with status, reason, marqText and two platform flags.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep

@Keep
data class Data(
    val bannerImages: List<BannerImages>,
    val status: Int,
    val reason: String,
    val marqText: String,
    val isAnroid: Boolean,
    val isIOS: Boolean
)
