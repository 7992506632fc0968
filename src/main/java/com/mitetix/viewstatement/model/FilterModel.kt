/*
 * Filter codes passed to the transaction fetch; every code defaults to an empty string.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

@Keep
data class FilterModel(
    val filterYearCode: String = "",
    val filterMonthCode: String = "",
    val filterTypeCode: String = "",
    val filterStatusCode: String = "",
    val filterCategoriesCode: String = ""
)
