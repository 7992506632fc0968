/*
 * One filter option under a parent filter; isSelected is mutable, so selection is toggled in
 * place.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

@Keep
data class DataFilterDetail(
    val description: String,
    val parentFilterID: Int,
    val filterType: String,
    val filterCode: String,
    val total: Int,
    var isSelected: Boolean
)
