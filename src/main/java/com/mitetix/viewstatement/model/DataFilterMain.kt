/*
 * Top-level filter group whose mutable filterCount starts at 0.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

@Keep
data class DataFilterMain(
    val filterID: Int,
    val description: String,
    var filterCount: Int = 0
)
