/*
 * Ties an id and a name to a full Address and a delivery area id.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

import androidx.annotation.Keep

@Keep
data class Location(
    val id: Int,
    val name: String,
    val address: Address,
    val deliveryAreaId: Int,
)
