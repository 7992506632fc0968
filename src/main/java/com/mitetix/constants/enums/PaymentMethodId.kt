package com.mitetix.constants.enums

/** The add-money screen names the payment method codes [PaymentModeCode] as PaymentMethodId. */
typealias PaymentMethodId = PaymentModeCode
