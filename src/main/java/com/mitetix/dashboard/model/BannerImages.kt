/*
 * Holds one banner entry parsed from JSON; every field is nullable and defaults to null, so
 * missing keys stay null.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep

@Keep
data class BannerImages(val imageId: Int? =null, val title: String? = null, val label: Any? = null, val description: String?=null, val size: String?=null, val displayOrder: String?=null, val type: Int?=null, val dashboardImage: String?=null, val detailPageImage: String?=null, val fromDate: String?=null, val toDate: String?=null, val redirectURL: String?=null)
