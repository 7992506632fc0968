package com.mitetix.constants

/** The amount of the transaction being paid, kept until logout. */
object GetPayDetailsDataClass {
    var txnAmountString: String = ""

    fun clearTransactionDetails() {
        txnAmountString = ""
    }
}
