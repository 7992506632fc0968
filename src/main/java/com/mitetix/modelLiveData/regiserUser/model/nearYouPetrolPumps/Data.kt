/*
 * Holds the pump list along with status and message strings from the response.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps

import androidx.annotation.Keep

@Keep
data class Data(
    val Response: List<PumpsResponseData>,
    val API_Status: String,
    val API_Message: String
)
