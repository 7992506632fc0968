/*
 * One complaint type entry from Gson, an id and a name, both nullable.
 */
package com.mitetix.model.lpgcomplaint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LpgComplaintListData(
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("type_name") val typeName: String?,
)
