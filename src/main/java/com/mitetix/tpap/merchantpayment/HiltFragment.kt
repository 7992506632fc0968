package com.mitetix.tpap.merchantpayment

/** UpiPaymentReceiptFragment names its generated Hilt base [UpiPaymentReceiptHiltFragment] as HiltFragment. */
typealias HiltFragment = UpiPaymentReceiptHiltFragment
