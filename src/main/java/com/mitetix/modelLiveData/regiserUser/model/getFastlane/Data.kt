/*
 * Holds one city entry: id, name and display order, all kept as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFastlane

data class Data(
    val Id: String,
    val City_Name: String,
    val Display_Order: String
)
