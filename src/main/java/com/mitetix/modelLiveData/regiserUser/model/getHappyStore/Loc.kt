/*
 * An id and a name with a text address and an untyped geoLoc value.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

data class Loc(val address: String, val geoLoc: Any, val id: Int, val name: String)
