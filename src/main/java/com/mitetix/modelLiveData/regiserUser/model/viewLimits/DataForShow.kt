/*
 * Mutable pair of a name and a limit value; both can be reassigned after creation.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewLimits

import androidx.annotation.Keep

@Keep
data class DataForShow(
    var name: String,
    var limit: Double
)
