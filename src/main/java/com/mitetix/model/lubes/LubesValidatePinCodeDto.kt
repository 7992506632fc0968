/*
 * Pin code validation result, in which every field is nullable and defaults to null when absent.
 */
package com.mitetix.model.lubes

data class LubesValidatePinCodeDto(
    val pinode_District_List: List<PinodeDistrict>? = null,
    val reason: String? = null,
    val state_Code: Int? = null,
    val state_Name: String? = null,
    val status: Int? = null
)
