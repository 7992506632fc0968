/*
 * Holds a finished payment's transaction id, billed amount, status and reason.
 */
package com.mitetix.chargegrid.connector.model

import androidx.annotation.Keep

@Keep
data class CompletePaymentData(
  val transaction_Id: String,
  val billed_Amount: Double,
  val status: Int,
  val reason: String
)
