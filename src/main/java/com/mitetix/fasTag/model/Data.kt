/*
 * Holds a numeric status and a reason text; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.mitetix.fasTag.model

import androidx.annotation.Keep

@Keep
data class Data (
    val status: Int,
    val reason: String
)
