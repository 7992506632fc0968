/*
 * Holds one district entry with integer codes and names; state_Name is typed Any, so readers must
 * check its runtime type.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

@Keep
data class Data(
    val city_Code: Int,
    val district_Code: Int,
    val district_Name: String,
    val district_Short_Name: String,
    val rO_Code: Int,
    val state_Code: Int,
    val state_Name: Any
)
