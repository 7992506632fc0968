/*
 * Describes one lube entry: Id may be null, BSVI_Lube takes any value or null.
 */
package com.mitetix.lubes.model.getLubeList

data class LubeList(
    val Id: Int?,
    val Lube_Brand_Link: String,
    val Model: String,
    val Company: String,
    val FuelType: String,
    val VehicleType: String,
    val ModifyDate: String,
    val BSVI_Lube: Any?
)
