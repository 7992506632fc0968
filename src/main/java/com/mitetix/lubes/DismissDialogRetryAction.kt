/*
 * Dialog callback that dismisses the dialog, then restarts payment on the activity with the stored
 * amount and a true flag.
 */
package com.mitetix.lubes

class DismissDialogRetryAction(
    private val activity: LubesPaymentOptionsActivity,
    private val amount: Double
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
        activity.startPayment(true, amount)
    }
}
