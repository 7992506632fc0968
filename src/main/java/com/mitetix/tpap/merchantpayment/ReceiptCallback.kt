package com.mitetix.tpap.merchantpayment

import android.app.Dialog

/**
 * Closes the status dialog of a transaction status check, shows the receipt again with the
 * status the check found (its final response code; an empty code leaves the receipt as it was)
 * and opens UPI help, whose complaint reasons follow that status.
 */
class ReceiptCallback(
    private val fragment: UpiPaymentReceiptFragment,
    private val responseCode: String
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        if (responseCode.isNotEmpty()) {
            fragment.paymentStatus = responseCode
            fragment.populatePendingReceipt()
        }
        UpiHelpNavigationHandler(fragment, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = responseCode })
            .invoke(dialog)
    }
}
