/*
 * One state entry from a state-list reply: numeric codes plus short and full names.
 */
package com.mitetix.modelLiveData.regiserUser.model.getStateList

import androidx.annotation.Keep

@Keep
data class Data(
    val countryRegCode: Int,
    val stateCode: Int,
    val stateShortName: String,
    val state_Id: Int,
    val state_Name: String,
    val zoCode: Int
)
