package com.mitetix.suvidhaclub

/**
 * Keys and codes of the result that the Suvidha Club payment screen hands back to the registration
 * screen: the response code (PAYMENT_INIT when the screen returns without paying) and the payment
 * response itself.
 */
object CommonContants {
    const val BUNDLE_PAYMENT_RESPONSE_CODE = "BUNDLE_PAYMENT_RESPONSE_CODE"
    const val BUNDLE_PAYMENT_RESPONSE = "BUNDLE_PAYMENT_RESPONSE"
    const val PAYMENT_INIT = 0
    const val PAYMENT_SUCCESS = 1
}
