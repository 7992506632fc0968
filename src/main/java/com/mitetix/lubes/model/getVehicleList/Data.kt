/*
 * Wraps one list of strings under Vehicle_List; @Keep protects it from code shrinking.
 */
package com.mitetix.lubes.model.getVehicleList

import androidx.annotation.Keep

@Keep
data class Data(
    val Vehicle_List: List<String>
)
