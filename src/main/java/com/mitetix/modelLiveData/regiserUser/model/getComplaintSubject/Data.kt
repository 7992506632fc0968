/*
 * Immutable record naming one complaint type by its id, name and description.
 */
package com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject

import androidx.annotation.Keep

@Keep
data class Data(
    val type_Description: String,
    val type_Id: String,
    val type_Name: String
)
