/*
 * District code and name pair, listed inside a pin code validation result.
 */
package com.mitetix.model.lubes

data class PinodeDistrict(
    val district_Code: Int? = null,
    val district_Name: String? = null
)
