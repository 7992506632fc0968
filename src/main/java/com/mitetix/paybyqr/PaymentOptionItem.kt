/*
 * Describes one payment option as a RecyclerViewPaymentItem: a nullable method label, drawable
 * icon, id and status, plus optional minimum amount, bank id, charge text and method name.
 */
package com.mitetix.paybyqr

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.mitetix.constants.enums.PaymentMethodLabel

@Keep
class PaymentOptionItem(
    var paymentMode: PaymentMethodLabel?, @DrawableRes
    var paymentModeImage: Int,
    var methodId : String,
    var status: Int,
    var minimumAmount: Double = 0.0,
    var bankId: String = "",
    var chargeInfo:String = "",
    var actualMethodName : String = ""
) : RecyclerViewPaymentItem()
