/*
 * Groups four read-only string fields; @Keep keeps shrinkers from stripping or renaming the class.
 */
package com.mitetix.modelLiveData.regiserUser.model.contact

import androidx.annotation.Keep

@Keep
data class Data(
        val id: String,
        val tile: String,
        val description: String,
        val typeID: String
)
