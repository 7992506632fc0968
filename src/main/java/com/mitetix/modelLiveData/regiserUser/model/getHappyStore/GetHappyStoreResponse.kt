/*
 * Holds a Location list, which is empty by default when none is given.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

import androidx.annotation.Keep

@Keep
data class GetHappyStoreResponse(
    val locations: List<Location> = ArrayList()
)
