/*
 * A name and url pair for one facility listed on a pump.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps

data class FacilityData(
    val name: String,
    val url: String
)
