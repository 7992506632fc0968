package com.mitetix.constants.enums

/** The add-money screen names the gateway labels of [PaymentMethodLabel] as PaymentGateway. */
typealias PaymentGateway = PaymentMethodLabel
