/*
 * Pairs an id and a name with an address of any type.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

import androidx.annotation.Keep

@Keep
data class Area(
    val address: Any,
    val id: Int,
    val name: String
)
