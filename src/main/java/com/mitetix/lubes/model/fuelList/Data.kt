/*
 * Wraps one list of strings under Fuel_List; @Keep stops code shrinkers renaming or removing it.
 */
package com.mitetix.lubes.model.fuelList

import androidx.annotation.Keep

@Keep
data class Data(
    val Fuel_List: List<String>
)
