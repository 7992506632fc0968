/*
 * Outer response wrapper that carries Data plus a status code, success flag and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps

import androidx.annotation.Keep

@Keep
data class NearYouPetrolPumpsModel(
    val data: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
