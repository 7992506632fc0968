/*
 * Confirmation-dialog callback: only SUCCESS goes on to processPayment with the stored amount. Any
 * other state does nothing.
 */
package com.mitetix.suvidhaclub

import com.mitetix.constants.enums.ResultState

class PaymentPendingAction(
    private val amount: Double,
    private val activity: SuvidhaClubPaymentActivity
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        if (state == ResultState.SUCCESS) {
            activity.processPayment(amount)
        }
    }
}
