package com.mitetix.constants

/** The payback points balance, as the APPU payment screen reads it. */
object AmountProvider {
    val paybackBalance: String
        get() = AppConstants.paybackPoints
}
