package com.mitetix.constants.enums

/** The payment screens name the payment method labels [PaymentMethodLabel] as PaymentMode. */
typealias PaymentMode = PaymentMethodLabel
