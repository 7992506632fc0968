/*
 * Holds one numbered KYC step, whose status can be changed in place.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class KycStepsModel(
    val stepCount: Int,
    val stepName: String,
    var status: String
)
