/*
 * Holds a generated order id, status and reason; only status is required.
 */
package com.mitetix.chargegrid.connector.model

import androidx.annotation.Keep

@Keep
data class GenerateChargeGridPreset(
  val order_Id: String? = null,
  val status: Int,
  val reason: String? = null
)
