/*
 * Kept record of one charger. Only distance is mutable, so the list fragment can fill it in after
 * the charger is loaded.
 */
package com.mitetix.chargegrid.getallchargegrid

import androidx.annotation.Keep

@Keep
data class AllChargerList(
    val id: String,
    val name: String,
    val number: String,
    val status: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val marker: Int,
    val source: String,
    var distance: String
)
