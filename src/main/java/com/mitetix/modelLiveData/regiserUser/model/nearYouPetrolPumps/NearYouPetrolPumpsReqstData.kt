/*
 * Request for nearby pumps: coordinates as strings, plus user id, IP and agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps

import androidx.annotation.Keep

@Keep
data class NearYouPetrolPumpsReqstData(
    val latitude: String,
    val longitude: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
