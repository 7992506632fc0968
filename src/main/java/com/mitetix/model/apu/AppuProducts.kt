/*
 * Describes one product entry with an id, a name and a code.
 */
package com.mitetix.model.apu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected is mutable and defaults to false, so it can carry a selection state alongside the
 * mapped fields.
 */
@Keep
data class AppuProducts(
    @SerializedName("item_Id")
    var itemId: Int? = null,
    @SerializedName("item_Name")
    var itemName: String? = null,
    @SerializedName("cdcmS_Code")
    var cdcmSCode: String? = null,
    @SerializedName("isSelected")
    var isSelected : Boolean = false)
