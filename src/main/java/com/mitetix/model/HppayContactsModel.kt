/*
 * Mutable record of four strings; editing a field changes its data-class hashCode.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class HppayContactsModel(

    var id:String,
    var tile:String,
    var description:String,
    var typeID : String

)
